// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class VisibilityBidListenerFactory implements ValueHolder<ListenerWrapper<BidBase>> {
    public VisibilityBidListenerFactory(AdWebHost arg0, ValueHolder arg1, ValueHolder arg2) {}
    public ListenerWrapper<BidBase> get() { return null; }
}
