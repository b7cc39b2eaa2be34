/*
 * Base for factories producing a map from a map of keyed value holders. Writes through providers
 * throw UnsupportedOperationException, though it stays a view of the map passed in.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public abstract class MapProvider<K, V, V2> implements Factory<Map<K, V2>> {
    public final Map<K, ValueHolder<V>> providers;

    public MapProvider(Map<K, ValueHolder<V>> providers) {
        this.providers = Collections.unmodifiableMap(providers);
    }
}
