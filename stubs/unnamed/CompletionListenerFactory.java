// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class CompletionListenerFactory implements ValueHolder<ListenerWrapper<CompletionListener>> {
    public CompletionListenerFactory(AdScope arg0, ValueHolder arg1) {}
    public ListenerWrapper<CompletionListener> get() { return null; }
}
