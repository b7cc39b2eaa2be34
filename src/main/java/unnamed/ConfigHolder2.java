/*
 * Keeps only the forwarder; the ConfigModule argument is accepted but not stored.
 */
package unnamed;

public final class ConfigHolder2 {

    public final AdEventForwarder2 config;

    public ConfigHolder2(AdEventForwarder2 forwarder2, ConfigModule module) {
        config = forwarder2;
    }
}
