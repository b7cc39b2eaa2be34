// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ViewTrackerFactory implements Provider<ViewTracker> {
    public ViewTrackerFactory(EventBus arg0, Provider arg1, Provider arg2) {}
    public ViewTracker get() { return null; }
}
