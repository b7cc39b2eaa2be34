// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.IBinder;

public class NativeAdViewDelegateProxy implements NativeAdViewDelegateApi {
    public NativeAdViewDelegateProxy(IBinder arg0) {}
}
