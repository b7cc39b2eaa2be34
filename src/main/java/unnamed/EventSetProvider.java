/*
 * Provider that resolves the set of keyed ad event listeners on every get and wraps it in a new
 * AdEventEmitter.
 */
package unnamed;

import java.util.Set;

public final class EventSetProvider implements Provider {
    
    public final ProviderOf<Set<TypedKey<AdEventListener>>> provider;

    public EventSetProvider(ProviderOf<Set<TypedKey<AdEventListener>>> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Set<TypedKey<AdEventListener>> listeners = provider.get();
        return new AdEventEmitter(listeners);
    }
}
