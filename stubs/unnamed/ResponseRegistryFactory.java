// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ResponseRegistryFactory implements ValueHolder<ListenerWrapper<AdEventListener>> {
    public ResponseRegistryFactory(ValueHolder arg0, ValueHolder arg1) {}
    public ListenerWrapper<AdEventListener> get() { return null; }
}
