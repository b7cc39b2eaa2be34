// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.List;

public class SetHolderBuilder {
    public List collections;
    public List singles;
    public <R> R build() { return null; }
}
