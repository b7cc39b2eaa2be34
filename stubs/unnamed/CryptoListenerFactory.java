// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class CryptoListenerFactory implements ValueHolder<ListenerWrapper<CryptoListener>> {
    public CryptoListenerFactory(AdScope arg0, ValueHolder arg1) {}
    public ListenerWrapper<CryptoListener> get() { return null; }
}
