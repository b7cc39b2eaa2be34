// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Set;

public class CompactSetBuilder {
    public <R> R add(Object arg0) { return null; }
    public <R> R addAll(Set arg0) { return null; }
    public <R> R build() { return null; }
}
