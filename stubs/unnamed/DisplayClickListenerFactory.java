// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class DisplayClickListenerFactory implements ValueHolder<ListenerWrapper<ClickEvent>> {
    public DisplayClickListenerFactory(ValueHolder arg0, ValueHolder arg1) {}
    public ListenerWrapper<ClickEvent> get() { return null; }
}
