/*
 * Runnable that launches the ad overlay described by the stored overlay info through
 * OverlayLauncher, passing the host's a field and true.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzapp;

public final class OverlayOpener implements Runnable {
    public final zzapp host;
    public final AdOverlayInfoParcel overlayInfo;

    public OverlayOpener(zzapp host, AdOverlayInfoParcel overlayInfo) {
        this.host = host;
        this.overlayInfo = overlayInfo;
    }

    @Override
    public final void run() {
        OverlayLauncher opener = AdsRuntime.instance.overlayLauncher;

        OverlayLauncher.launch(host.a, overlayInfo, true);
    }
}
