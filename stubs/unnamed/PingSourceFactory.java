// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class PingSourceFactory {
    public static PingSourceFactory create(ValueHolder arg0, ValueHolder arg1, ValueHolder arg2, ValueHolder arg3, ConstantProvider arg4) { return null; }
}
