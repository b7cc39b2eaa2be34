package unnamed;

import java.util.Set;

/**
 * Builds a new DelegateActivityObserver around the provider's set on each get call, so instances
 * are never shared between calls.
 */
public final class DelegateSetProvider implements DependencyFactory {
    public final ProviderOf<Set<TypedKey<ActivityObserver>>> provider;

    public DelegateSetProvider(ProviderOf<Set<TypedKey<ActivityObserver>>> providerOf) {
        this.provider = providerOf;
    }

    @Override
    public final Object get() {
        return new DelegateActivityObserver((Set) this.provider.get());
    }
}
