// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class DisplayImpressionListenerFactory implements ValueHolder<ListenerWrapper<ImpressionListener>> {
    public DisplayImpressionListenerFactory(ValueHolder arg0, ValueHolder arg1) {}
    public ListenerWrapper<ImpressionListener> get() { return null; }
}
