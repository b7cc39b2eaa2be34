// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.net.NetworkInfo;

public class AdContext {
    public AdContext(Screen arg0, AppConfig arg1, Status arg2, LoadDispatcher arg3, NetworkInfo arg4, RequestContext arg5, AdEventForwarder2 arg6) {}
}
