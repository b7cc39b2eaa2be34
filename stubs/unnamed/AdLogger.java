// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdLogger {
    public static <R> R warn(String arg0) { return null; }
}
