/*
 * A factory whose get() returns Collections.emptySet() after passing it through AdUtils.v2; the
 * constructor argument is ignored.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetFactory implements Factory {

    public EmptySetFactory(ListenerRegistry listenerRegistry) {}

    @Override
    public final Object get() {
        Set set = Collections.emptySet();
        AdUtils.v2(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
