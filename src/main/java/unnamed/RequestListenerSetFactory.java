/*
 * Provider that returns the registry's requestListeners set itself. It first passes the set
 * through CommonUtils.checkNotNull, with a message about methods that must not return null.
 */
package unnamed;

import java.util.Set;

public final class RequestListenerSetFactory implements Provider {
    public final ListenerRegistry module;

    public RequestListenerSetFactory(ListenerRegistry listenerRegistry) {
        this.module = listenerRegistry;
    }

    @Override
    public final Object get() {
        Set<ListenerWrapper<RequestListener>> listeners = this.module.requestListeners;
        CommonUtils.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
