// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ResponseWrapperFactory implements ValueHolder<ListenerWrapper<AdEventListener>> {
    public ResponseWrapperFactory(ValueHolder arg0, ValueHolder arg1) {}
    public ListenerWrapper<AdEventListener> get() { return null; }
}
