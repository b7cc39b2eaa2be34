// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Set;

public class AdHolderRequestListenersFactory extends ProviderOf<Set<TypedKey<AdRequestListener>>> {
    public AdHolderRequestListenersFactory(UiModule arg0, ProviderOf arg1) {}
}
