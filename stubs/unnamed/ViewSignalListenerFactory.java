// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ViewSignalListenerFactory implements ValueHolder<ListenerWrapper<SignalListener>> {
    public ViewSignalListenerFactory(AdScope arg0, ValueHolder arg1, ValueHolder arg2) {}
    public ListenerWrapper<SignalListener> get() { return null; }
}
