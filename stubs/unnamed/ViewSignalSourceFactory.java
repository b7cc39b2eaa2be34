// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ViewSignalSourceFactory {
    public static ViewSignalSourceFactory create(ValueHolder arg0, Object arg1, ValueHolder arg2, ValueHolder arg3, ConstantProvider arg4) { return null; }
}
