// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class FormatListenerSets {
    public static <R> R provide(AdFormatConfig arg0, Object arg1) { return null; }
}
