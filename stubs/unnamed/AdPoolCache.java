// Stand-in for a Mobile Ads SDK class that is not rebuilt: the ad pool cache (pools by request info, lookup counts).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AdPoolCache {
    public final Map<AdRequestInfo, AdPool> pools = new HashMap<>();
    public final Stats stats = new Stats();

    public void onLookup(AdLoaderListener loader, PoolStats snapshot) {}

    public static class Stats {
        public int emptyPoolCount;
        public int poolMissCount;
    }
}
