package unnamed;

import java.util.Set;

/**
 * Builds a new ListenerBroadcaster around the provider's set of PlaybackCallbacks keys on each get
 * call, so instances are never shared.
 */
public final class ListenerSetProvider3 implements DependencyFactory {
    public final ProviderOf<Set<TypedKey<PlaybackCallbacks>>> provider;

    public ListenerSetProvider3(ProviderOf<Set<TypedKey<PlaybackCallbacks>>> providerOf) {
        this.provider = providerOf;
    }

    @Override
    public final Object get() {
        return new ListenerBroadcaster((Set) this.provider.get());
    }
}
