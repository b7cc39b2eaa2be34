/*
 * Factory that hands out the registry's rewarded-listener set itself, not a copy, and fails fast
 * when that set is null.
 */
package unnamed;

import java.util.Set;

public final class ProvidedSetFactory implements Factory {
    public final ListenerRegistry module;

    public ProvidedSetFactory(ListenerRegistry module2) {
        this.module = module2;
    }

    @Override
    public final Object get() {
        Set<ListenerWrapper<RewardedListener>> rewardedVideoAdListener = this.module.rewardedListeners;
        // A null set throws here with the standard message for a non-nullable provider, instead of
        // passing null to consumers.
        Tasks.checkNotNull(rewardedVideoAdListener, "Cannot return null from a non-@Nullable @Provides method");
        return rewardedVideoAdListener;
    }
}
