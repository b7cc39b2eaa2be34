// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class PingWrapperFactory implements ValueHolder<ListenerWrapper<PingListener>> {
    public PingWrapperFactory(AdScope arg0, ValueHolder arg1) {}
    public ListenerWrapper<PingListener> get() { return null; }
}
