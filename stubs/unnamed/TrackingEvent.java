// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class TrackingEvent {
    public TrackingEvent(long arg0, String arg1, String arg2, int arg3) {}
}
