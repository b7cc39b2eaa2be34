/*
 * Factory that wraps the listener set from its provider in a new StateListenerSet on each get().
 * builder ignores both count arguments and returns a new SetFactoryBuilder.
 */
package unnamed;

import java.util.Set;

public final class SetFactory extends ProviderOf implements Factory, ValueHolder {

    public final ValueHolder<Set<ListenerWrapper<StateListener>>> listenersProvider;

    public static SetFactoryBuilder builder(int individualCount, int collectionCount) {
        return new SetFactoryBuilder();
    }

    public SetFactory(ValueHolder<Set<ListenerWrapper<StateListener>>> provider) {
        this.listenersProvider = provider;
    }

    @Override
    public final Object get() {
        Set<ListenerWrapper<StateListener>> set = this.listenersProvider.get();
        return new StateListenerSet(set);
    }
}
