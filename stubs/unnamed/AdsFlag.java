// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdsFlag<T> {
    public static <R> R ofBoolean(String arg0, boolean arg1) { return null; }
}
