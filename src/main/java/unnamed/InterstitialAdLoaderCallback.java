/*
 * Completes one interstitial load started by an InterstitialAdLoader. Both outcomes run while
 * holding the loader's lock and clear its pendingLoad, then notify the response handler. When the
 * loaderEventsEnabled flag is on, they also queue event and report tasks on the loader's executor.
 * On success the same flag decides whether the loader's network client and event forwarder are
 * attached to the ad's config before the handler sees the ad.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzvc;

public final class InterstitialAdLoaderCallback implements FutureCallback {
    public final InterstitialAdLoader loader;
    public final LoadListener<? super BaseAd> responseHandler;
    public final AdRequestFactory requestFactory;

    public InterstitialAdLoaderCallback(InterstitialAdLoader loader, LoadListener<? super BaseAd> responseHandler, AdRequestFactory requestFactory) {
        this.loader = loader;
        this.responseHandler = responseHandler;
        this.requestFactory = requestFactory;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be an InterstitialAd; anything else fails the cast.
        BaseAd ad = (InterstitialAd) obj;
        synchronized (loader) {
            this.loader.pendingLoad = null;
            if (AppComponents.instance.flags.get(Keys.loaderEventsEnabled).booleanValue()) {
                ConfigHolder2 configHolder = ad.settings.configHolder;
                NetworkClient networkClient = loader.networkClient;
                configHolder.config.networkClient = networkClient;
                AdEventForwarder forwarder = loader.eventForwarder;
                configHolder.config.adEventForwarder = forwarder;
            }
            responseHandler.onSuccess(ad);
            if (AppComponents.instance.flags.get(Keys.loaderEventsEnabled).booleanValue()) {
                loader.executor.execute(new AdLoadedEventTask(this));
                loader.executor.execute(new AdLoadedReportTask(this));
            }
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        // The error is mapped before the lock is taken, using the error mapper of the factory's ad
        // provider.
        zzvc adError = PaintFactory.toAdError(error, requestFactory.getAdProvider().errorMapper);
        synchronized (loader) {
            // requestFactory must be an InterstitialComponent here, because the failure listener
            // is read through that cast.
            loader.pendingLoad = null;
            ((InterstitialComponent) requestFactory).failureListener.get().onAdFailedToLoad(new AdFailedEvent(adError));
            if (AppComponents.instance.flags.get(Keys.loaderEventsEnabled).booleanValue()) {
                this.loader.executor.execute(new AdFailedEventTask(this, adError));
                this.loader.executor.execute(new AdFailedReportTask(this, adError));
            }
            PaintFactory.reportFailure(adError.a, error, "InterstitialAdLoader.onFailure");
            this.responseHandler.onFailure();
        }
    }
}
