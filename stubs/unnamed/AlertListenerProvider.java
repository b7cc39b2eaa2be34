// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AlertListenerProvider extends ProviderOf<ListenerEntry<BannerEvent>> {
    public AlertListenerProvider(ProviderOf arg0, ProviderOf arg1) {}
}
