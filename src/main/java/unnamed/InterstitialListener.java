/*
 * Callback for the app-wide interstitial. Only onAdClosed does any work, and it uses state kept on
 * the application object.
 */
package unnamed;

import com.melmelor.videomaker.base.SlideshowApplication;

/**
 * The app-wide interstitial's listener: when the ad closes, runs the listener that showInterstitial
 * stored and requests the next ad.
 */
public final class InterstitialListener extends l90 {
    public final SlideshowApplication application;

    public InterstitialListener(SlideshowApplication application) {
        this.application = application;
    }

    @Override
    public void onAdClosed() {
        SlideshowApplication.AdCloseListener listener = application.adCloseListener;
        if (listener != null) {
            // The stored close listener runs first, before the next request is made.
            listener.onClose();
        }
        application.getAdManager().b(new AdRequest(new AdRequest.Builder()));
        // The time is stored after the request call, in milliseconds since the epoch.
        application.lastAdLoadTime = System.currentTimeMillis();
    }
}
