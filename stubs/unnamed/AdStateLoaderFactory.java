// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdStateLoaderFactory {
    public static AdStateLoaderFactory create(Provider arg0, Provider arg1, Provider arg2, Provider arg3, Provider arg4, Provider arg5) { return null; }
}
