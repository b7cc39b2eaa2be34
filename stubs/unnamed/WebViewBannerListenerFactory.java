// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class WebViewBannerListenerFactory extends ProviderOf<TypedKey<BannerListener>> {
    public WebViewBannerListenerFactory(ProviderOf arg0, ProviderOf arg1) {}
}
