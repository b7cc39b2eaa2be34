/*
 * Holds a ConfigModule in the public delegate field; neither constructor sets it.
 */
package unnamed;

public final class ConfigHolder4 implements ModuleBuilder {
    public ConfigModule delegate;

    public ConfigHolder4() {
    }

    public ConfigHolder4(ConfigComponent component) {
    }
}
