/*
 * Dependency provider that returns the registry's videoListeners set and fails with the given
 * message if that set is null.
 */
package unnamed;

import java.util.Set;

public final class ProvidedSetFactory2 implements Factory {
    public final ListenerRegistry module;
    
    @Override
    public final Object get() {
        Set<ListenerWrapper<VideoListener>> set = this.module.videoListeners;
        AdsUtil.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) set;
    }
    
    public ProvidedSetFactory2(ListenerRegistry listenerRegistry) {
        this.module = listenerRegistry;
    }
}
