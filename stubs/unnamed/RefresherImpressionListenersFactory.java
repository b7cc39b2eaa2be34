// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Set;

public class RefresherImpressionListenersFactory implements Provider<Set<ListenerWrapper<ImpressionListener>>> {
    public RefresherImpressionListenersFactory(EventBus arg0, Provider arg1) {}
    public Set<ListenerWrapper<ImpressionListener>> get() { return null; }
}
