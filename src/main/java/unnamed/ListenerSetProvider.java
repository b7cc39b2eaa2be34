/*
 * Provider that, on each get, reads the current listener set from listenersProvider and wraps it
 * in a new VideoListenerSet. Every call therefore returns a fresh wrapper.
 */
package unnamed;

import java.util.Set;

public final class ListenerSetProvider implements Provider
{
    public final ValueHolder<Set<ListenerWrapper<AdVideoController.Callbacks>>> listenersProvider;
    
    public ListenerSetProvider(final ValueHolder<Set<ListenerWrapper<AdVideoController.Callbacks>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }
    
    @Override
    public final Object get() {
        Set<ListenerWrapper<AdVideoController.Callbacks>> set = this.listenersProvider.get();
        return new VideoListenerSet(set);
    }
}
