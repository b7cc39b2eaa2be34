// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class Logger {
    public static <R> R debug(String arg0) { return null; }
    public static <R> R warn(String arg0) { return null; }
    public static <R> R logError(String arg0, Throwable arg1) { return null; }
    public static <R> R log(String arg0) { return null; }
    public static <R> R checkMainThread(String arg0) { return null; }
    public static <R> R logError(String arg0) { return null; }
    public static <R> R checkNotNull(ProvidedService arg0, String arg1) { return null; }
    public static <R> R checkNotNull(DefaultConfig arg0, String arg1) { return null; }
    public static <R> R checkNotNull(String arg0) { return null; }
}
