// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import com.google.android.gms.internal.ads.zzasu;

public class AdEventTarget {
    public <R> R onEvent(zzasu arg0) { return null; }
}
