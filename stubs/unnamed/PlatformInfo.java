// Stand-in for a Mobile Ads SDK class that is not rebuilt: tells whether the lite SDK is in use (it is not).
package unnamed;

public class PlatformInfo {
    public static boolean isLiteSdk() { return false; }
}
