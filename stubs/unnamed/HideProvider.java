// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class HideProvider extends ProviderOf<ListenerEntry<PresentEvent>> {
    public HideProvider(ProviderOf arg0, ProviderOf arg1) {}
}
