// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdEventBundle {
    public AdEventBundle(ImpressionDispatcher arg0, EventDispatcher arg1, BidDispatcher arg2, LoadDispatcher arg3, Object arg4, TapDispatcher arg5, AppEventDispatcher arg6, PlaybackDispatcher arg7, OpenDismissDispatcher arg8) {}
}
