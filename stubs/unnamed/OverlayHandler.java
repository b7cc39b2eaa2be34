// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class OverlayHandler {
    public OverlayHandler() {}
    public OverlayHandler(ClockSource arg0, SessionStore arg1, SessionTracker arg2) {}
}
