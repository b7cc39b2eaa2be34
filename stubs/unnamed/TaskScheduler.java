// Stand-in for a Mobile Ads SDK flag holder that is not rebuilt: the asset cache and config fetch timeout flags.
package unnamed;

public class TaskScheduler {
    public static Flag<Integer> assetCacheTimeoutMs;
    public static Key<Long> configFetchTimeout;
}
