// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class CachedProvider {
    @SuppressWarnings("unchecked")
    public static <R> R of(Object provider) { return (R) provider; }
}
