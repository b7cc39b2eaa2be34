/*
 * Provides a new ListenerWrapper on each get, built from the holder's emitter and bound to
 * Mapper.secondaryExecutor.
 */
package unnamed;

public final class ListenerProvider implements Factory {
    public final ValueHolder<AdEventEmitter> provider;

    public ListenerProvider(ValueHolder<AdEventEmitter> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdEventEmitter emitter = this.provider.get();
        ListenerWrapper wrapper = new ListenerWrapper<>(emitter, Mapper.secondaryExecutor);
        // Enforces the provider's non-null contract.
        AdFutures.checkNotNull(wrapper, "Cannot return null from a non-@Nullable @Provides method");
        return wrapper;
    }
}
