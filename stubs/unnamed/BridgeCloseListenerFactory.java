// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class BridgeCloseListenerFactory implements Provider<ListenerWrapper<CloseListener>> {
    public BridgeCloseListenerFactory(LazyHolder arg0, Provider arg1) {}
    public ListenerWrapper<CloseListener> get() { return null; }
}
