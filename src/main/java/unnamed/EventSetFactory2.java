/*
 * Wraps the set of state-listener wrappers supplied by its holder in a new EventSet on each get
 * call.
 */
package unnamed;

import java.util.Set;

public final class EventSetFactory2 implements Factory {

    public final ValueHolder<Set<ListenerWrapper<StateListener>>> setProvider;

    @Override
    public final Object get() {
        // The set is fetched on each call; the factory keeps no set of its own.
        Set<ListenerWrapper<StateListener>> set = setProvider.get();
        return new EventSet(set);
    }

    public EventSetFactory2(ValueHolder<Set<ListenerWrapper<StateListener>>> set) {
        this.setProvider = set;
    }

}
