/*
 * A CompletionListener that hands onComplete to ListenerSetBase.notifyListeners for the wrapped
 * set of listener wrappers.
 */
package unnamed;

import java.util.Set;

public final class ListenerBroadcaster2 extends ListenerSetBase<CompletionListener> implements CompletionListener{

    public ListenerBroadcaster2(Set<ListenerWrapper<CompletionListener>> listeners) {
        super(listeners);
    }

    @Override
    public final void onComplete() {
        notifyListeners(CompletionListener::onComplete);
    }
}
