// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public interface AdOverlayListener {
    void onAdOverlayOpened();
    void onAdOverlayClosed();
    void onDisplayModeChanged(DisplayMode mode);
    void onUserLeaveHint();
    void onPause();
    void onResume();
}
