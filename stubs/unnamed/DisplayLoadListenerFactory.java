// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class DisplayLoadListenerFactory implements ValueHolder<ListenerWrapper<LoadListener>> {
    public DisplayLoadListenerFactory(ValueHolder arg0, ValueHolder arg1) {}
    public ListenerWrapper<LoadListener> get() { return null; }
}
