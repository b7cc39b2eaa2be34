// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class RequestContext {
    public RequestContext(AppConfig arg0, String arg1, ClientInfo arg2) {}
    public RequestContext(TokenSource arg0, AppConfig arg1, AdSignals arg2, LogCollection arg3, PolicySettings arg4, RequestDescriptor arg5, AdEventForwarder2 arg6) {}
    public <R> R get() { return null; }
}
