// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class CachedProviders {
    public static <R> R lazy(ProviderOf arg0) { return null; }
    public static <R> R memoize(Object arg0) { return null; }
}
