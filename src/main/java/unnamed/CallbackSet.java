/*
 * Listener set whose notifyListeners hands onEvent to dispatchToAll for the registered listeners
 * while holding this object's lock.
 */
package unnamed;

import java.util.Set;

public final class CallbackSet extends ListenerSetBase<SimpleEventListener> {

    public CallbackSet(Set<ListenerWrapper<SimpleEventListener>> set) {
        super(set);
    }

    public final synchronized void notifyListeners() {
        dispatchToAll(SimpleEventListener::onEvent);
    }
}
