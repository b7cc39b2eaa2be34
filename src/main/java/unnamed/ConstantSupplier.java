/*
 * Always returns the value it was built with, for both of its interfaces.
 */
package unnamed;

public final class ConstantSupplier<T> implements LazyValue<T>, Factory<T> {
    public static final ConstantSupplier<Object> EMPTY = new ConstantSupplier<>(null);
    public final T instance;

    public ConstantSupplier(T t) {
        this.instance = t;
    }

    /**
     * Rejects null through checkNotNull; use ofNullable when null must be allowed.
     */
    public static <T> Factory<T> of(T t) {
        Tasks.checkNotNull(t, "instance cannot be null");
        return new ConstantSupplier<>(t);
    }

    public static <T> Factory<T> ofNullable(T t) {
        // Null maps to the shared EMPTY instance instead of allocating a new holder.
        return t == null ? (Factory<T>) EMPTY : new ConstantSupplier<>(t);
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
