// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ContextualListenerFactory implements ValueHolder<ListenerWrapper<SignalListener>> {
    public ContextualListenerFactory(ValueHolder arg0, ValueHolder arg1) {}
    public ListenerWrapper<SignalListener> get() { return null; }
}
