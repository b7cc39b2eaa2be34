// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Set;

public class MonitorBidListenersFactory implements ValueHolder<Set<ListenerWrapper<BidBase>>> {
    public MonitorBidListenersFactory(AdWebHost arg0, ValueHolder arg1) {}
    public Set<ListenerWrapper<BidBase>> get() { return null; }
}
