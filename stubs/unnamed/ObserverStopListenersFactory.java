// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Set;

public class ObserverStopListenersFactory implements Provider<Set<ListenerWrapper<StopListener>>> {
    public ObserverStopListenersFactory(Provider arg0) {}
    public Set<ListenerWrapper<StopListener>> get() { return null; }
}
