package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Supplies Collections.emptySet, an immutable shared empty Set, on every get call, after a null
 * check with a fixed message.
 */
public final class EmptySetProvider2 implements DependencyFactory {
    public final ListenerRegistry provider;

    public EmptySetProvider2(ListenerRegistry listenerRegistry) {
        this.provider = listenerRegistry;
    }

    @Override
    public final Object get() {
        Set set = Collections.emptySet();
        CommonUtils.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
