// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdViewTokenListenerFactory implements Provider<ListenerWrapper<TokenListener>> {
    public AdViewTokenListenerFactory(Provider arg0, Provider arg1) {}
    public ListenerWrapper<TokenListener> get() { return null; }
}
