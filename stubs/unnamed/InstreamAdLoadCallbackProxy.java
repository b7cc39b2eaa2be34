// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.IBinder;

public class InstreamAdLoadCallbackProxy {
    public InstreamAdLoadCallbackProxy() {}
    public InstreamAdLoadCallbackProxy(IBinder arg0) {}
}
