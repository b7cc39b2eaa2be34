/*
 * Each get() wraps the set currently held by the holder in a new ListenerBroadcaster2.
 */
package unnamed;

import java.util.Set;

public final class ListenerSetProvider2 implements Factory {
    public final ValueHolder<Set<ListenerWrapper<CompletionListener>>> setProvider;

    public ListenerSetProvider2(ValueHolder<Set<ListenerWrapper<CompletionListener>>> valueHolder) {
        this.setProvider = valueHolder;
    }

    @Override // unnamed.Factory
    public final Object get() {
        return new ListenerBroadcaster2(this.setProvider.get());
    }
}
