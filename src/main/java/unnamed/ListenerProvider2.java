/*
 * Provider that builds a new TypedKey from the supplied AdEventHandler and Mapper.DEFAULT on each
 * get. Every call therefore returns a fresh key object.
 */
package unnamed;

import java.util.Objects;

public final class ListenerProvider2 implements hn3 {
    public final ValueHolder<AdEventHandler> listenerSupplier;

    public ListenerProvider2(AdWebHost adWebHost, ValueHolder<AdEventHandler> valueHolder) {
        this.listenerSupplier = valueHolder;
    }

    @Override
    public final Object get() {
        AdEventHandler handler = this.listenerSupplier.get();
        TypedKey typedKey = new TypedKey<>(handler, Mapper.DEFAULT);
        Objects.requireNonNull(typedKey, "Cannot return null from a non-@Nullable @Provides method");
        return (TypedKey) typedKey;
    }
}
