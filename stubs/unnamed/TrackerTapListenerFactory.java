// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class TrackerTapListenerFactory implements ValueHolder<ListenerWrapper<TapListener>> {
    public TrackerTapListenerFactory(LazyHolder arg0, ValueHolder arg1) {}
    public ListenerWrapper<TapListener> get() { return null; }
}
