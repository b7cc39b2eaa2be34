/*
 * Typed listener set for AdEventListener entries. All of its behaviour comes from ListenerSetBase.
 */
package unnamed;

import java.util.Set;

public final class EventSetFactory3 extends ListenerSetBase<AdEventListener> {
    
    public EventSetFactory3(Set<ListenerEntry<AdEventListener>> set) {
        super(set);
    }
}
