// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class SourceMetadataListenerFactory implements Provider<ListenerWrapper<MetadataListener>> {
    public SourceMetadataListenerFactory(Provider arg0, Provider arg1) {}
    public ListenerWrapper<MetadataListener> get() { return null; }
}
