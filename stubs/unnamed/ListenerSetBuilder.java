// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Set;

public class ListenerSetBuilder {
    public <R> R addAll(Set arg0) { return null; }
    public <R> R add(ListenerWrapper arg0) { return null; }
    public // The final listener set holds every scope listener plus the view source wrapper.
        ListenerSet build() { return null; }
}
