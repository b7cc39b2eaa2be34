// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Set;

public class RequestModule {
    public Request request;
    public ProviderOf hostSettings;
    public Set<TypedKey<AdRequestListener>> requestListeners;
}
