// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Set;

public class MonitorDismissListenersFactory implements ValueHolder<Set<ListenerWrapper<DismissListener>>> {
    public MonitorDismissListenersFactory(AdWebHost arg0, ValueHolder arg1) {}
    public Set<ListenerWrapper<DismissListener>> get() { return null; }
}
