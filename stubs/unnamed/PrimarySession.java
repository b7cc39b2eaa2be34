// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class PrimarySession {
    public PrimarySession(RequestAggregator arg0, SignalCollection arg1, TokenRegistry arg2, LogCollection arg3, Object arg4, ErrorCollection arg5, ErrorRelay arg6, EventSetFactory3 arg7, FrameCollection arg8) {}
}
