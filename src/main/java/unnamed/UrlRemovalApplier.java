/*
 * Transform step in the ad-cache pipeline. It looks up the pool for the request's info, takes a
 * loader, and updates hit and miss statistics. On a hit with an ad request, it starts a
 * URL-removal task tracked as NOTIFY_CACHE_HIT, with listeners on two executors. It always returns
 * an already-completed result: null without info, and otherwise an AdRequestHolder whose loader is
 * null on a miss.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzasu;

import java.util.concurrent.Executor;

public final class UrlRemovalApplier implements TaskTransform {
    public final AdLoaderAdapter cacheManager;
    public final AdRequestWrapper requestFactory;
    public final ComponentProvider resultFactory;

    public UrlRemovalApplier(AdLoaderAdapter cacheManager, AdRequestWrapper requestFactory, ComponentProvider resultFactory) {
        this.cacheManager = cacheManager;
        this.requestFactory = requestFactory;
        this.resultFactory = resultFactory;
    }

    @Override
    public final ListenableResult apply(Object obj) {
        final AdLoaderAdapter cacheManager = this.cacheManager;
        AdRequestWrapper requestFactory = this.requestFactory;
        ComponentProvider resultFactory = this.resultFactory;
        CacheRequest request = (CacheRequest) obj;
        if (cacheManager == null) {
            // A null cacheManager throws NullPointerException before any lookup.
            throw null;
        }
        AdRequestInfo info = request.info;
        zzasu proto = request.adRequest;
        AdLoaderListener loader;
        if (info != null) {
            AdPoolCache cache = (AdPoolCache) cacheManager.cache;
            // The lookup, the take, the counters and the stats reset all happen under the cache's
            // lock, so concurrent lookups see consistent counts.
            synchronized (cache) {
                AdPool pool = cache.pools.get(info);
                if (pool != null) {
                    loader = pool.take();
                    if (loader == null) {
                        // A pool that exists but yields no loader counts as empty. Having no pool
                        // at all counts as a miss instead, further down.
                        cache.stats.emptyPoolCount++;
                    }
                    PoolStatsTracker statsTracker = pool.statsTracker;
                    // The snapshot is cloned before the reset, so onLookup receives the counts as
                    // they stood before this take. current then starts over, with filled false and
                    // count 0.
                    PoolStats snapshot = (PoolStats) statsTracker.current.clone();
                    PoolStats current = statsTracker.current;
                    current.filled = false;
                    current.count = 0;
                    cache.onLookup(loader, snapshot);
                } else {
                    cache.stats.poolMissCount++;
                    cache.onLookup(null, null);
                    loader = null;
                }
            }
        } else {
            loader = null;
        }

        ListenableResult task;
        if (info == null) {
            task = SharedUtils.immediateResult(null);
        } else {
            // Removal runs only on a cache hit that also carries an ad request; otherwise nothing
            // is started here.
            if (loader != null && proto != null) {
                AdCache handler = ((AdComponent) resultFactory.newBuilder(requestFactory.params).build()).getCacheHandler();
                AdCache.TaskGraph taskTracker = handler.taskGraph;
                TaskType event = TaskType.NOTIFY_CACHE_HIT;
                UrlRemover remover = handler.urlRemover;
                if (remover == null) {
                    throw null;
                }
                ListenableResult removal;
                // When proto.n is null or empty, the remover is not called. A failed future with
                // INVALID_REQUEST takes its place, and it is still tracked and reported to the
                // listeners below.
                if (ViewUtils.isNullOrEmpty(proto.n)) {
                    AdLoadError error = new AdLoadError(AdErrorCode.INVALID_REQUEST, "Pool key missing from removeUrl call.");
                    removal = new ResultFutures.Failed<>(error);
                } else {
                    TaskTransform transform = RemovalTransforms.instance;
                    removal = remover.run(proto, new RemoveUrlStep(remover), new RemoveUrlCall(remover), transform);
                }
                // The task is tracked as NOTIFY_CACHE_HIT. The hit callback runs on the handler's
                // executor, and cacheManager.pendingTask runs on cacheManager's executor.
                GraphTask tracked = taskTracker.begin(event, removal).build();
                CacheHitNotifyCallback hitCallback = new CacheHitNotifyCallback(handler);
                Executor handlerExecutor = handler.executor;
                tracked.addListener(new CallbackRunnable<>(tracked, hitCallback), handlerExecutor);
                FutureCallback<Void> completion = cacheManager.pendingTask;
                Executor executor = cacheManager.executor;
                if (completion == null) {
                    throw null;
                }
                tracked.addListener(new CallbackRunnable<>(tracked, completion), executor);
            }
            // The returned result is already complete and does not wait for the removal.
            task = SharedUtils.immediateResult(new AdRequestHolder<>(info, proto, loader));
        }
        return task;
    }
}
