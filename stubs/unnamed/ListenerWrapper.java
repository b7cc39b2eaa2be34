// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.concurrent.Executor;

public class ListenerWrapper<T> {
    public ListenerWrapper() {}
    public ListenerWrapper(Event arg0, Executor arg1) {}
    public ListenerWrapper(AdLoadListener arg0, Executor arg1) {}
    public ListenerWrapper(AdClickListener arg0, Executor arg1) {}
    public ListenerWrapper(AdCloseListener arg0, Executor arg1) {}
    public ListenerWrapper(BannerListener arg0, Executor arg1) {}
    public ListenerWrapper(AppEventListener arg0, Executor arg1) {}
}
