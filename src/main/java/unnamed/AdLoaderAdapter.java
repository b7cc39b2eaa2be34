/*
 * Loads an ad by resolving a CacheEntry and then handing it to LoadResultHandler on the adapter's
 * executor. load builds an AdLoadTask and takes one of three paths to the entry: an entry already
 * on the task, a fresh request when caching is switched off, or an asynchronous cache-key lookup.
 * Each path yields a future that is unwrapped and passed down the same final chain.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdou;

import java.util.concurrent.Executor;

public final class AdLoaderAdapter<R extends AdRequestComponent<AdT>, AdT extends BaseAd> implements AdLoadStrategy {
    public FutureCallback<Void> pendingTask = new CacheHitCallback();
    public final AdRequestFactory requestFactory;
    public final Executor executor;
    public Object cache;

    public AdLoaderAdapter(AdRequestFactory requestFactory, Executor executor) {
        this.requestFactory = requestFactory;
        this.executor = executor;
    }

    @Override
    public final PendingResult load(LoadRequest loadRequest, LoadCallback listener) {
        AdLoadTask loadTask = new AdLoadTask<>(this.requestFactory, loadRequest.requestParams, listener, this.executor);
        CacheEntry cached = loadTask.cachedEntry;
        PendingResult result;
        // A task that already carries an entry skips the cache and the request build.
        if (cached != null) {
            result = AdFutures.immediateFuture(cached);
        } else {
            PendingResult lookup;
            if (!CacheFlags.ENABLED.get().booleanValue()) {
                // The built entry is stored on the task so that later steps see the same entry.
                lookup = AdFutures.immediateFuture(loadTask.cachedEntry = new CacheEntry(null, loadTask.buildRequest(), null));
            } else {
                AdCache cache = ((AdRequestComponent) loadTask.componentBuilder.withParams(loadTask.requestParams).withConfig(new CacheConfig(((AdRequestFactoryImpl) loadTask.factory).request.n)).build()).cacheComponent();
                zzdou adRequest = ((AdRequestFactoryImpl) loadTask.factory).request;
                // The cache key is computed in its own graph stage on the background executor, and
                // CacheKeyCallback gets that result on the cache's executor.
                GraphStage stage = cache.taskGraph.begin(TaskType.GET_CACHE_KEY, cache.requestContext.get());
                GraphTask keyTask = stage.then(new CacheKeyTask(cache, adRequest), stage.executors.background).build();
                CacheKeyCallback keyCallback = new CacheKeyCallback(cache);
                Executor cacheExecutor = cache.executor;
                keyTask.addListener(new CallbackRunner<>(keyTask, keyCallback), cacheExecutor);
                // A CacheMissException from the lookup becomes a fallback load instead of a
                // failure.
                lookup = FluentResult.from(keyTask).transformAsync(new CacheLookupFunction(loadTask), loadTask.executor).catching(CacheMissException.class, new CacheMissFallback(loadTask), loadTask.executor);
            }
            result = FutureTransforms.transform(lookup, CacheEntryUnwrapper.INSTANCE, loadTask.executor);
        }
        // Any Exception raised along the chain is passed to LoadErrorHandler on the adapter's
        // executor.
        return FluentResult.from(result).transform(new LoadResultHandler(this, loadRequest, listener), this.executor).catching(Exception.class, new LoadErrorHandler(), this.executor);
    }

    @Override
    public final Object getSignals() {
        return null;
    }
}
