// Stand-in for a Mobile Ads SDK flag holder that is not rebuilt: the asset cache timeout flag.
package unnamed;

public class TaskScheduler {
    public static Flag<Integer> assetCacheTimeoutMs;
}
