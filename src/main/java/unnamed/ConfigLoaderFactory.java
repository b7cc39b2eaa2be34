/*
 * Creates config loaders by delegating to ConfigLoaders.create and passes any ConfigLoadException
 * on to the caller.
 */
package unnamed;

public final class ConfigLoaderFactory implements LoaderFactory {
    @Override
    public final ConfigLoader create(String name, boolean flag) throws ConfigLoadException {
        return ConfigLoaders.create(name, flag);
    }
}
