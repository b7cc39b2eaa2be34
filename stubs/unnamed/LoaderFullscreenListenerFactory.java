// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class LoaderFullscreenListenerFactory {
    public LoaderFullscreenListenerFactory(ProviderOf arg0, ProviderOf arg1, ProviderOf arg2) {}
}
