// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class CloseListenerFactory implements ValueHolder<ListenerWrapper<Ad>> {
    public CloseListenerFactory(ListenerHolder arg0, PageFactory arg1) {}
    public ListenerWrapper<Ad> get() { return null; }
}
