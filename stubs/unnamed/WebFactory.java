// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class WebFactory extends ProviderOf<WebConfig> {
    public WebFactory(ProviderOf arg0, BundleIdProvider arg1, ProviderOf arg2) {}
}
