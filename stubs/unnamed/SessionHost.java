// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class SessionHost {
    public SessionHost(Object arg0, Object arg1, Object arg2, AdsService arg3, ProviderOf arg4, ViewabilityListener arg5, Object arg6) {}
}
