// Stand-in for Guava's Multimap (outside code, shaded in the ad SDK): the map view that equals compares.
package unnamed;

import java.util.Collection;
import java.util.Map;

public interface Multimap<K, V> {
    /**
     * Guava's Multimap gives this map view through asMap, not getDelegate.
     */
    Map<K, Collection<V>> getDelegate();
}
