// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdUnitConfigFactory implements Provider<AdUnitConfig> {
    public AdUnitConfigFactory(ClientConfig arg0) {}
    public AdUnitConfig get() { return null; }
}
