// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class Keys {
    public static Key<Boolean> invokeFlag;
    public static Flag<String> CONFIG_NAMES;
    public static Flag<Integer> CONFIG_MIN_SDK;
    public static Key<Boolean> loaderEventsEnabled;
    public static Key<Boolean> j3;
    public static <R> R schedule(Object arg0) { return null; }
    public static Key<Long> timeout;
    public static Key<Boolean> o1;
}
