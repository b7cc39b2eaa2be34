// Stand-in for a Mobile Ads SDK class that is not rebuilt: the statistics kept for one ad pool.
package unnamed;

public class PoolStatsTracker {
    public final PoolStats current = new PoolStats();
}
