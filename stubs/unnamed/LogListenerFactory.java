// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class LogListenerFactory implements ValueHolder<ListenerWrapper<LogListener>> {
    public LogListenerFactory(LazyHolder arg0, ValueHolder arg1) {}
    public ListenerWrapper<LogListener> get() { return null; }
}
