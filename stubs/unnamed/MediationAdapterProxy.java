// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.IBinder;

public class MediationAdapterProxy implements MediationAdapterApi {
    public MediationAdapterProxy(IBinder arg0) {}
}
