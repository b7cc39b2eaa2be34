// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class BuildInfo {
    public static int SDK_INT = android.os.Build.VERSION.SDK_INT;
    public static int sdkInt = android.os.Build.VERSION.SDK_INT;
}
