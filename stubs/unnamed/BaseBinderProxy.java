// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public class BaseBinderProxy {
    public BaseBinderProxy() {}
    public android.os.IBinder remote;
    public BaseBinderProxy(IBinder arg0, String arg1) { this.remote = arg0; }
    public IBinder asBinder() { return remote; }
    public <R> R obtainData() { return null; }
    public <R> R sendTransaction(int arg0, Parcel arg1) { return null; }
    public <R> R transactAndReadException(int arg0, Parcel arg1) { return null; }
    public void onUserEarnedReward(RewardedItem arg0) {  }
}
