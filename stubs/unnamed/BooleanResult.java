// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class BooleanResult {
    public static Object ENUM_FAILURE;
    public static Object ENUM_TRUE;
    public static Object ENUM_FALSE;
}
