package unnamed;

/**
 * Supplies one value on request.
 */
public interface ValueProvider<V> {
    V getValue();
}
