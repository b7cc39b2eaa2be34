// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class OpenSetFactory extends ProviderOf<ListenerEntry<OpenEvent>> {
    public OpenSetFactory(ProviderOf arg0, ProviderOf arg1) {}
}
