// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class StorageSourceFactory {
    public static StorageSourceFactory create(ClockSource arg0, Object arg1, ValueHolder arg2, ValueHolder arg3, ValueHolder arg4) { return null; }
}
