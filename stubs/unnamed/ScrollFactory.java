// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ScrollFactory implements ValueHolder<Scroll> {
    public ScrollFactory(ClientConfig arg0) {}
    public Scroll get() { return null; }
}
