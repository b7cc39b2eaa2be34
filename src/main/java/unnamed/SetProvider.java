/*
 * Provider that creates one ListenerGroup from the injected listener set on the first get and
 * caches it in the registry's delegate field. Later get calls return that same group.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class SetProvider implements hn3, Provider, ValueHolder {

    public final ValueHolder<Set<TypedKey<GroupListener>>> listenersProvider;

    public final ListenerRegistry registry;

    public static SetProviderBuilder builder(int individualCount, int collectionCount) {
        // Ignores both counts and returns a new, empty SetProviderBuilder.
        return new SetProviderBuilder();
    }

    public SetProvider(ListenerRegistry listenerRegistry, ValueHolder<Set<TypedKey<GroupListener>>> valueHolder) {
        this.registry = listenerRegistry;
        this.listenersProvider = valueHolder;
    }

    @Override
    public final Object get() {
        ListenerRegistry listenerRegistry = this.registry;
        // The set is fetched on every call even when the group already exists, but only the set
        // from the first call is used.
        Set<TypedKey<GroupListener>> set = this.listenersProvider.get();
        if (listenerRegistry.delegate == null) {
            listenerRegistry.delegate = new ListenerGroup(set);
        }
        ListenerGroup group = listenerRegistry.delegate;
        Objects.requireNonNull(group, "Cannot return null from a non-@Nullable @Provides method");
        return (ListenerGroup) group;
    }
}
