// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class UrlListenerFactory implements ValueHolder<ListenerWrapper<UrlListener>> {
    public UrlListenerFactory(ValueHolder arg0, ValueHolder arg1) {}
    public ListenerWrapper<UrlListener> get() { return null; }
}
