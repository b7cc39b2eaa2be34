// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.content.Context;

public class AdUtil {
    public <R> R supportsFeature(Context arg0) { return null; }
}
