// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class RenderSession {
    public RenderSession(Object arg0, Object arg1, Object arg2, AdsService arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {}
}
