// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class GateProviderFactory implements ValueHolder<ListenerWrapper<GateListener>> {
    public GateProviderFactory(ValueHolder arg0, ValueHolder arg1) {}
    public ListenerWrapper<GateListener> get() { return null; }
}
