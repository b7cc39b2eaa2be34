/*
 * Supplies an empty set whatever registry it is constructed with.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements Factory {
    public EmptySetProvider(ListenerRegistry listenerRegistry) {
    }

    @Override // unnamed.Factory
    public final Object get() {
        Set emptySet = Collections.emptySet();
        // Collections.emptySet never returns null, so this check always passes.
        InternalUtil.checkNotNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) emptySet;
    }
}
