// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class DisplayHolderFactory {
    public static DisplayHolderFactory create(ValueHolder arg0, ValueHolder arg1, ValueHolder arg2, ValueHolder arg3, ValueHolder arg4, ValueHolder arg5, ValueHolder arg6, AnchorViewFactory arg7, ValueHolder arg8, ValueHolder arg9, ValueHolder arg10) { return null; }
}
