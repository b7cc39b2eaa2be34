// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class EventBusPauseListenerFactory implements Provider<ListenerWrapper<PauseListener>> {
    public EventBusPauseListenerFactory(EventBus arg0, Provider arg1) {}
    public ListenerWrapper<PauseListener> get() { return null; }
}
