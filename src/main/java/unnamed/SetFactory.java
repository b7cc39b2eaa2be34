package unnamed;

import java.util.Set;

/**
 * Wraps the provided listener set in a new StateListenerSet on every get().
 */
public final class SetFactory implements Factory {

    public final ValueHolder<Set<ListenerWrapper<StateListener>>> listenersProvider;

    public SetFactory(ValueHolder<Set<ListenerWrapper<StateListener>>> provider) {
        this.listenersProvider = provider;
    }

    @Override
    public final Object get() {
        Set<ListenerWrapper<StateListener>> set = this.listenersProvider.get();
        return new StateListenerSet(set);
    }
}
