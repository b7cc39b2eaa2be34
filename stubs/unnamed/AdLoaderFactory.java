// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdLoaderFactory {
    public AdLoaderFactory(ValueHolder arg0, ValueHolder arg1, ValueHolder arg2) {}
    public static AdLoaderFactory create(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16) { return null; }
}
