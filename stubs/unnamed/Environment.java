// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.net.NetworkInfo;

public class Environment {
    public NetworkInfo networkInfo;
}
