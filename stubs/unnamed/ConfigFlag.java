// Stand-in for a Phenotype flag (outside code): no server is read, so it holds its default.
package unnamed;

public final class ConfigFlag<T> {
    public final FlagFactory factory;
    public final String name;
    public final T defaultValue;

    private ConfigFlag(FlagFactory factory, String name, T defaultValue) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static ConfigFlag<Boolean> createBoolean(FlagFactory factory, String name, boolean defaultValue) {
        return new ConfigFlag<>(factory, name, defaultValue);
    }

    public static ConfigFlag<Long> createLong(FlagFactory factory, String name, long defaultValue) {
        return new ConfigFlag<>(factory, name, defaultValue);
    }

    public T get() {
        return defaultValue;
    }
}
