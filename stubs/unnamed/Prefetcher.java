// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class Prefetcher {
    public Prefetcher() {}
    public Prefetcher(PrefetchConfig arg0, ClockSource arg1, String arg2) {}
}
