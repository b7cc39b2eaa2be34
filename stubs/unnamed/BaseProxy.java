// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public class BaseProxy {
    public BaseProxy() {}
    public BaseProxy(IBinder arg0, String arg1) {}
    public <R> R obtainParcel() { return null; }
    public <R> R sendParcel(int arg0, Parcel arg1) { return null; }
}
