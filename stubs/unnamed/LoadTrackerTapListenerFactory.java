// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class LoadTrackerTapListenerFactory implements ValueHolder<ListenerWrapper<TapListener>> {
    public LoadTrackerTapListenerFactory(AdWebHost arg0, ValueHolder arg1) {}
    public ListenerWrapper<TapListener> get() { return null; }
}
