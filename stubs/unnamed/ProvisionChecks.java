// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ProvisionChecks {
    public static <R> R checkNotNull(Object arg0, String arg1) { return null; }
}
