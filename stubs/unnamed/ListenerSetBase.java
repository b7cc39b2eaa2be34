// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import com.google.android.gms.internal.ads.zzaun;
import java.util.Set;

public class ListenerSetBase<T> {
    public ListenerSetBase() {}
    public ListenerSetBase(Set arg0) {}
    public <R> R notifyListeners(Object arg0) { return null; }
    public <T> void notifyListeners(ListenerInvoker<T> arg0) { }
    public <R> R forEachListener(Object arg0) { return null; }
    public void forEachListener(ListenerInvoker<T> invoker) { }
    public <R> R dispatch(RewardDispatch arg0) { return null; }
    public void dispatch(ListenerInvoker<T> invoker) { }
    public <R> R dispatchToAll(Object arg0) { return null; }
    public <T> void dispatchToAll(ListenerInvoker<T> arg0) { }
    public void onReward(zzaun arg0) {  }
    public void onStarted() {  }
    public void onCompleted() {  }
}
