// Stand-in for a Mobile Ads SDK class that is not rebuilt: the listener group a registry builds once.
package unnamed;

import java.util.Set;

public class ListenerGroup {
    public ListenerGroup(Set arg0) {}
}
