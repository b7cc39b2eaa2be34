// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class Config2 {
    public Config2() {}
    public Config2(AdObserver arg0) {}
    public <R> R onDisplayModeChanged(DisplayMode arg0) { return null; }
    public void onAdOverlayOpened() {  }
    public void onAdOverlayClosed() {  }
    public void onUserLeaveHint() {  }
    public void onPause() {  }
    public void onResume() {  }
}
