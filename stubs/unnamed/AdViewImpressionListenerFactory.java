// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdViewImpressionListenerFactory implements Provider<ListenerWrapper<ImpressionListener>> {
    public AdViewImpressionListenerFactory(Provider arg0, Provider arg1) {}
    public ListenerWrapper<ImpressionListener> get() { return null; }
}
