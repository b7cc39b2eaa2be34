/*
 * Starts rewarded ad loads. loadAd checks the ad unit ID and any pending load, then fills the
 * shared signalHolder builder with the request. It wraps the built config in RewardedRequestParams
 * and passes it to adLoader.load, with buildRequest as the factory for the component builder. The
 * returned future is kept in pendingFuture, which isLoading reads, and its outcome goes to
 * RewardedLoadCallback on executor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzvi;
import com.google.android.gms.internal.ads.zzvp;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class RewardedVideoLoader implements AdLoaderApi<RewardedAd>
{
    public final Transport<RewardedAdComponent, RewardedAd> adLoader;
    public final Clock requestHelper;
    public final AdEventForwarder requestBuilder;
    public final AdConfig adConfig;
    @GuardedBy("this")
    public ListenableResult<RewardedAd> pendingFuture;
    public final Context context;
    public final Executor executor;
    @GuardedBy("this")
    public final AdRequestBuilder signalHolder;
    
    public RewardedVideoLoader(final Context context, final Executor executor, final Clock requestHelper, final Transport<RewardedAdComponent, RewardedAd> adLoader, final AdEventForwarder requestBuilder, final AdRequestBuilder signalHolder, final AdConfig adConfig) {
        this.context = context;
        this.executor = executor;
        this.requestHelper = requestHelper;
        this.adLoader = adLoader;
        this.requestBuilder = requestBuilder;
        this.signalHolder = signalHolder;
        this.adConfig = adConfig;
    }
    
    public final RewardedComponentBuilder buildRequest(final RequestParams params) {
        final RewardedRequestParams requestParams = (RewardedRequestParams)params;
        // requestHelper is cast to AppComponent. A null value throws NullPointerException, and a
        // Clock of another type throws ClassCastException.
        final AppComponent appComponent = (AppComponent)this.requestHelper;
        if (appComponent == null) {
            throw null;
        }
        final RewardedComponentBuilder builder = new RewardedComponentBuilder(appComponent, null);
        // The module takes the context and adConfig from this loader and the request config and
        // extraId from params. The listener registry is a fresh one from a default builder.
        final AdModule.Builder moduleBuilder = new AdModule.Builder();
        moduleBuilder.context = this.context;
        moduleBuilder.requestConfig = requestParams.requestConfig;
        moduleBuilder.extraId = requestParams.extraId;
        moduleBuilder.adConfig = this.adConfig;
        builder.adModule = moduleBuilder.build();
        builder.listenerRegistry = new ListenerRegistry.Builder().build();
        return builder;
    }
    
    @Override
    public final boolean loadAd(final zzvi adRequest, final String adUnitId, final LoadParams loadParams, final LoadListener<? super RewardedAd> listener) {
        String extraId;
        // extraId is taken only from RewardedLoadParams; for any other loadParams, or null, it is
        // null.
        if (loadParams instanceof RewardedLoadParams) {
            extraId = ((RewardedLoadParams)loadParams).extraId;
        }
        else {
            extraId = null;
        }
        // With a null ad unit ID the failure is posted on executor through InvalidAdUnitTask, so
        // the listener hears about it later while this method returns false at once.
        if (adUnitId == null) {
            SharedUtils.logError("Ad unit ID should not be null for rewarded video ad.");
            this.executor.execute(new InvalidAdUnitTask(this));
            return false;
        }
        // A call made while the earlier future has not finished is refused: it returns false
        // without touching the listener.
        if (this.isLoading()) {
            return false;
        }
        SharedUtils.prepareRequest(this.context, adRequest.j);
        // signalHolder is shared, and its fields are overwritten on every accepted call. The
        // config built next therefore reflects only this request.
        final AdRequestBuilder signalHolder = this.signalHolder;
        signalHolder.adUnitId = adUnitId;
        signalHolder.adSize = zzvp.e();
        signalHolder.adRequest = adRequest;
        final AdRequestConfig requestConfig = signalHolder.build();
        final RewardedRequestParams params = new RewardedRequestParams(null);
        params.requestConfig = requestConfig;
        params.extraId = extraId;
        final ListenableResult<RewardedAd> future = this.adLoader.load(new AdRequestWrapper(params), this::buildRequest);
        // From this point isLoading reports true until the future completes.
        this.pendingFuture = future;
        future.addListener(new CallbackRunnable<>(future, new RewardedLoadCallback(this, listener, params)), this.executor);
        return true;
    }
    
    @Override
    public final boolean isLoading() {
        final ListenableResult<RewardedAd> future = this.pendingFuture;
        // Returns false when no load was ever started, and when the last one has finished, whether
        // it succeeded or failed.
        return future != null && !future.isDone();
    }
}
