// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Set;

public class StatusMonitorListenersFactory implements ValueHolder<Set<ListenerWrapper<StateListener>>> {
    public StatusMonitorListenersFactory(ValueHolder arg0) {}
    public Set<ListenerWrapper<StateListener>> get() { return null; }
}
