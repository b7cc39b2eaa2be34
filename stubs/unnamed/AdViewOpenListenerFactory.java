// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdViewOpenListenerFactory implements Provider<ListenerWrapper<OpenListener>> {
    public AdViewOpenListenerFactory(Provider arg0, Provider arg1) {}
    public ListenerWrapper<OpenListener> get() { return null; }
}
