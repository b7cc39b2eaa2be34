// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class OverlayLauncher {
    public static <R> R launch(Object arg0, AdOverlayInfoParcel arg1, boolean arg2) { return null; }
}
