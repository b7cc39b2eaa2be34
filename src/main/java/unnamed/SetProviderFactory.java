/*
 * Factory that returns the interstitial listener set held by the ListenerRegistry. The set is
 * first passed through Tasks.checkNotNull with a message about non-null @Provides methods.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory implements Factory {
    public final ListenerRegistry module;

    public SetProviderFactory(ListenerRegistry listenerRegistry) {
        this.module = listenerRegistry;
    }

    @Override // unnamed.Factory
    public final Object get() {
        Set<ListenerWrapper<InterstitialListener>> set = this.module.interstitialListeners;
        Tasks.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
