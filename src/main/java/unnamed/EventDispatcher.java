/*
 * Passes each app event, a pair of strings, to notifyListeners of ListenerSetBase, wrapped in an
 * EventNotifier.
 */
package unnamed;

import java.util.Set;

public final class EventDispatcher extends ListenerSetBase<Event> implements AppEventListener {
    public EventDispatcher(Set<TypedKey<Event>> set) {
        super(set);
    }

    @Override // unnamed.AppEventListener
    public final synchronized void onEvent(String str, String str2) {
        notifyListeners(new EventNotifier(str, str2));
    }
}
