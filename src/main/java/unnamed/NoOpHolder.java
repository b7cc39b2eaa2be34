/*
 * Stateless ConfigMarker shared through the single INSTANCE field.
 */
package unnamed;

public final class NoOpHolder implements ConfigMarker {

    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
