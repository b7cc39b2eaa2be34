// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class CacheEntry {
    public CacheEntry() {}
    public CacheEntry(Object arg0, Object arg1, Object arg2) {}
}
