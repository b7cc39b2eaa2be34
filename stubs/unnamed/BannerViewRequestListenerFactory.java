// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class BannerViewRequestListenerFactory extends ProviderOf<TypedKey<AdRequestListener>> {
    public BannerViewRequestListenerFactory(UiModule arg0, ProviderOf arg1) {}
}
