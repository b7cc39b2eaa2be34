// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.concurrent.Executor;

public class AdLoadTask<T> {
    public CacheEntry cachedEntry;
    public ComponentBuilder componentBuilder;
    public Object requestParams;
    public Object factory;
    public Executor executor;
    public AdLoadTask(AdRequestFactory factory, Object requestParams, LoadCallback listener, Executor executor) {
        this.factory = factory;
        this.requestParams = requestParams;
        this.executor = executor;
    }
    public AdLoadTask(String adUnitId, RewardedVideoLoader loader, android.content.Context context, AdEventForwarder forwarder, AdRequestCache cache) {}
    public Object buildRequest() { return null; }

    public static class ComponentBuilder {
        public ComponentBuilder withParams(Object params) { return this; }
        public ComponentBuilder withConfig(CacheConfig config) { return this; }
        public Object build() { return null; }
    }
}
