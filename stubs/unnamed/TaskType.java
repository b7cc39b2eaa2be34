// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public enum TaskType {
    GET_CACHE_KEY,
    NOTIFY_CACHE_HIT
}
