/*
 * Provider that builds a new AggregateSource on every get. It hands the source the executor and
 * the set of retryable JSON-modifier tasks that its two providers return at that moment.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class AggregateFactory<T> implements Provider {
    
    public final ProviderOf<Executor> executor;
    public final ProviderOf<Set<RetryableTask<? extends JsonModifier<T>>>> listeners;

    public AggregateFactory(ProviderOf<Executor> providerOf, ProviderOf<Set<RetryableTask<? extends JsonModifier<T>>>> providerOf2) {
        this.executor = providerOf;
        this.listeners = providerOf2;
    }

    @Override
    public final Object get() {
        return new AggregateSource(this.executor.get(), this.listeners.get());
    }
}
