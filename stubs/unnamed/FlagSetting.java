// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class FlagSetting<T> {
    public FlagSetting() {}
    public FlagSetting(String arg0, double arg1, int arg2) {}
    public static <R> R ofString(String arg0, String arg1) { return null; }
    public static <R> R ofBoolean(String arg0, boolean arg1) { return null; }
}
