// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class DisplayBidListenerFactory implements ValueHolder<ListenerWrapper<BidBase>> {
    public DisplayBidListenerFactory(ValueHolder arg0, ValueHolder arg1) {}
    public ListenerWrapper<BidBase> get() { return null; }
}
