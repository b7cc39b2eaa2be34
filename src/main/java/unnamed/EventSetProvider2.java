/*
 * Factory that wraps the held set of listener wrappers in a new SetListenerFactory on each get
 * call.
 */
package unnamed;

import java.util.Set;

public final class EventSetProvider2 implements Factory {
    public final ValueHolder<Set<ListenerWrapper<AdEventListener>>> provider;

    public EventSetProvider2(ValueHolder<Set<ListenerWrapper<AdEventListener>>> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new SetListenerFactory((Set) this.provider.get());
    }
}
