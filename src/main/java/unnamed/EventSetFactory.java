/*
 * Factory that, on each get(), reads the current listener set from its holder and wraps it in a
 * new EventDispatcher, with nothing cached.
 */
package unnamed;

import java.util.Set;

public final class EventSetFactory implements Factory
{
    public final ValueHolder<Set<ListenerWrapper<Event>>> setProvider;
    
    public EventSetFactory(final ValueHolder<Set<ListenerWrapper<Event>>> setProvider) {
        this.setProvider = setProvider;
    }
    
    @Override
    public final Object get() {
        return new EventDispatcher((Set) this.setProvider.get());
    }
}
