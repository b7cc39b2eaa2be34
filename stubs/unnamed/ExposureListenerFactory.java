// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ExposureListenerFactory implements ValueHolder<ListenerWrapper<ExposureListener>> {
    public ExposureListenerFactory(AdWebHost arg0, ValueHolder arg1) {}
    public ListenerWrapper<ExposureListener> get() { return null; }
}
