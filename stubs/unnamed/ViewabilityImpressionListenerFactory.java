// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ViewabilityImpressionListenerFactory implements Provider<ListenerWrapper<ImpressionListener>> {
    public ViewabilityImpressionListenerFactory(EventBus arg0, Provider arg1, Provider arg2) {}
    public ListenerWrapper<ImpressionListener> get() { return null; }
}
