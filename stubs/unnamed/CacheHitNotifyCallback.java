// Stand-in for a Mobile Ads SDK class that is not rebuilt: the ad cache handler's callback on a cache-hit notice.
package unnamed;

public class CacheHitNotifyCallback {
    public CacheHitNotifyCallback(AdCache handler) {}
}
