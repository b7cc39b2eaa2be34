/*
 * Provider that hands out the DefaultConfig singleton after checking that it is not null; the
 * provider itself is reached through SingletonHolder.
 */
package unnamed;

public final class SingletonProvider implements Provider {

    public static final class SingletonHolder {

        public static final SingletonProvider INSTANCE = new SingletonProvider();

    }

    /**
     * Casts the argument to whatever type the caller expects without checking it, so a wrong type
     * fails only where the result is used.
     */
    @SuppressWarnings("unchecked")
    public static <R> R of(Object provider) {
        return (R) provider;
    }

    @Override
    public Object get() {
        DefaultConfig instance = DefaultConfig.INSTANCE;
        Logger.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
