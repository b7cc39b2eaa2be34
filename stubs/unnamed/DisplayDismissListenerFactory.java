// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class DisplayDismissListenerFactory implements ValueHolder<ListenerWrapper<DismissListener>> {
    public DisplayDismissListenerFactory(ValueHolder arg0, ValueHolder arg1) {}
    public ListenerWrapper<DismissListener> get() { return null; }
}
