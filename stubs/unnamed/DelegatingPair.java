// Stand-in for Guava's map-based multimap (outside code, shaded in the ad SDK): the backing map its base class hashes and prints.
package unnamed;

import java.util.Collection;
import java.util.Map;

public abstract class DelegatingPair<K, V> extends AbstractDelegatingPair<K, V> {
    public Map<K, Collection<V>> delegate;
}
