/*
 * Fans each PlaybackCallbacks event out to every registered listener wrapper through
 * ListenerSetBase.forEachListener, passing the same arguments on. Title, metadata and URL calls
 * carry their strings; ready and complete carry none.
 */
package unnamed;

import java.util.Set;

public final class ListenerBroadcaster extends ListenerSetBase<PlaybackCallbacks> implements PlaybackCallbacks {
    public ListenerBroadcaster(Set<ListenerWrapper<PlaybackCallbacks>> set) {
        super(set);
    }

    @Override
    public final void onTitle(String str) {
        forEachListener(listener -> listener.onTitle(str));
    }

    @Override
    public final void onMetadata(String str, String str2) {
        forEachListener(listener -> listener.onMetadata(str, str2));
    }

    @Override
    public final void onUrl(String str) {
        forEachListener(listener -> listener.onUrl(str));
    }

    @Override
    public final void onReady() {
        forEachListener(PlaybackCallbacks::onReady);
    }

    @Override
    public final void onComplete() {
        forEachListener(PlaybackCallbacks::onComplete);
    }
}
