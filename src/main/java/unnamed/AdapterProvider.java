/*
 * Factory that takes a config from its holder, fails with the given message when it is null, and
 * otherwise casts it to ConfigWrapper. The module argument is not stored.
 */
package unnamed;

public final class AdapterProvider implements ObjectFactory {
    public final ValueHolder<ConfigBase> delegate;

    public AdapterProvider(ConfigModule module, ValueHolder<ConfigBase> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        ConfigBase config = this.delegate.get();
        Utils.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return (ConfigWrapper) config;
    }
}
