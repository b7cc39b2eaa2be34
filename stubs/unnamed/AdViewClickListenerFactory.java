// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdViewClickListenerFactory implements Provider<ListenerWrapper<ClickListener>> {
    public AdViewClickListenerFactory(Provider arg0, Provider arg1) {}
    public ListenerWrapper<ClickListener> get() { return null; }
}
