/*
 * Factory that reads the app config from its holder on each get and wraps it in a new
 * ConfigWrapper.
 */
package unnamed;

public final class WrapperProvider implements ObjectFactory {
    public final ValueHolder<AppConfig> wrappedProvider;

    public WrapperProvider(ValueHolder<AppConfig> wrappedProvider) {
        this.wrappedProvider = wrappedProvider;
    }

    @Override
    public final Object get() {
        return new ConfigWrapper(wrappedProvider.get());
    }
}
