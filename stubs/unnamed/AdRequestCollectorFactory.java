// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdRequestCollectorFactory implements ValueHolder<ListenerWrapper<AdRequestListener>> {
    public AdRequestCollectorFactory(EventChannel arg0, ValueHolder arg1) {}
    public ListenerWrapper<AdRequestListener> get() { return null; }
}
