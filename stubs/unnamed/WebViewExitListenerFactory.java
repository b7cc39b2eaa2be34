// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class WebViewExitListenerFactory extends ProviderOf<TypedKey<ExitListener>> {
    public WebViewExitListenerFactory(ProviderOf arg0, ProviderOf arg1) {}
}
