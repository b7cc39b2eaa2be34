/*
 * Receives callbacks from mediation adapters and relays each one to a single AdEventListener.
 * Every callback first checks that it is on the main UI thread, then logs a debug line, then calls
 * the listener. A RemoteException from the listener is logged as a warning and not passed on. A
 * native ad load also stores the returned mapper in a field.
 */
package unnamed;

import android.os.RemoteException;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

public final class InterstitialAdListenerAdapter implements BannerAdListener, InterstitialAdListener, NativeAdListener {
    public final AdEventListener adEventListener;
    /**
     * onNativeAdLoaded clears this field whenever it stores a NativeAdMapper.
     */
    public UnifiedNativeAdMapper nativeAd;
    public NativeAdMapper nativeAdMapper;
    public VideoController videoController;

    public InterstitialAdListenerAdapter(AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    public final void onAdClosed(MediationInterstitialAdapter mediationInterstitialAdapter) {
        Logger.checkMainThread("#008 Must be called on the main UI thread.");
        PaintFactory.logDebug("Adapter called onAdClosed.");
        try {
            // Listener calls can fail with RemoteException. Catching it here keeps a listener
            // failure from reaching the adapter that called in.
            this.adEventListener.onAdOpened();
        } catch (RemoteException e) {
            PaintFactory.logWarning("#007 Could not call remote method.", e);
        }
    }

    public final void onAdFailedToLoad(MediationInterstitialAdapter mediationInterstitialAdapter, int errorCode) {
        Logger.checkMainThread("#008 Must be called on the main UI thread.");
        PaintFactory.logDebug(new StringBuilder(55).append("Adapter called onAdFailedToLoad with error ").append(errorCode).append(".").toString());
        try {
            // The error code is logged first and then passed to the listener unchanged.
            this.adEventListener.onVideoProgress(errorCode);
        } catch (RemoteException e) {
            PaintFactory.logWarning("#007 Could not call remote method.", e);
        }
    }

    public final void onAdLoaded(MediationInterstitialAdapter mediationInterstitialAdapter) {
        Logger.checkMainThread("#008 Must be called on the main UI thread.");
        PaintFactory.logDebug("Adapter called onAdLoaded.");
        try {
            this.adEventListener.onAdShown();
        } catch (RemoteException e) {
            PaintFactory.logWarning("#007 Could not call remote method.", e);
        }
    }

    public final void onNativeAdLoaded(MediationNativeAdapter mediationNativeAdapter, NativeAdMapper adMapper) {
        Logger.checkMainThread("#008 Must be called on the main UI thread.");
        PaintFactory.logDebug("Adapter called onAdLoaded.");
        this.nativeAdMapper = adMapper;
        this.nativeAd = null;
        // Only adapters other than AdMobAdapter go through this video lifecycle setup.
        if (!(mediationNativeAdapter instanceof AdMobAdapter)) {
            new VideoLifecycleHandler().setCallbacks(new VideoLifecycleCallbacks());
        }
        try {
            this.adEventListener.onAdShown();
        } catch (RemoteException e) {
            PaintFactory.logWarning("#007 Could not call remote method.", e);
        }
    }

    public final void onAdOpened(MediationInterstitialAdapter mediationInterstitialAdapter) {
        Logger.checkMainThread("#008 Must be called on the main UI thread.");
        PaintFactory.logDebug("Adapter called onAdOpened.");
        try {
            this.adEventListener.onAdLeftApplication();
        } catch (RemoteException e) {
            PaintFactory.logWarning("#007 Could not call remote method.", e);
        }
    }
}
