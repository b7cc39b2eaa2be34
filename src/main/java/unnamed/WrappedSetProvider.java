/*
 * Provider that wraps the current set of VideoRewardListener keys in a new AdEventBroadcaster on
 * every get, reading the set from setProvider each time.
 */
package unnamed;

import java.util.Set;

public final class WrappedSetProvider implements Provider {
    public final ProviderOf<Set<TypedKey<VideoRewardListener>>> setProvider;

    public WrappedSetProvider(ProviderOf<Set<TypedKey<VideoRewardListener>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        Set<TypedKey<VideoRewardListener>> set = setProvider.get();

        return new AdEventBroadcaster(set);
    }
}
