// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class SessionHostFactory extends ProviderOf<SessionHost> {
    public static SessionHostFactory create(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) { return null; }
}
