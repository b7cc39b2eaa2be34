// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Set;

public class RefresherAppEventListenersFactory implements Provider<Set<ListenerWrapper<AppEventListener>>> {
    public RefresherAppEventListenersFactory(EventBus arg0, Provider arg1) {}
    public Set<ListenerWrapper<AppEventListener>> get() { return null; }
}
