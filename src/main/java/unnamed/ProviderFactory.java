/*
 * Provider that returns a new ProvidedService on each get call, with one shared factory instance
 * in InstanceHolder.
 */
package unnamed;

public final class ProviderFactory implements Provider {

    @Override
    public Object get() {
        ProvidedService service = new ProvidedService();
        Logger.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    /**
     * The JVM creates INSTANCE when the holder class is first used.
     */
    public static final class InstanceHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }
}
