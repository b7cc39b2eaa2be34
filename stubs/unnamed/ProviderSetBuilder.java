// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.List;

public class ProviderSetBuilder {
    public List collectionProviders;
    public List individualProviders;
    public <R> R build() { return null; }
}
