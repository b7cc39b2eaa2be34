// Stand-in for a Mobile Ads SDK class that is not rebuilt: one pool of preloaded ads; no ad is ever preloaded, so take() gives nothing.
package unnamed;

public class AdPool {
    public final PoolStatsTracker statsTracker = new PoolStatsTracker();

    public AdLoaderListener take() { return null; }
}
