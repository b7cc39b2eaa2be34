// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class GateCollectionFactory implements ValueHolder<GateCollection> {
    public GateCollectionFactory(ValueHolder arg0) {}
    public GateCollection get() { return null; }
}
