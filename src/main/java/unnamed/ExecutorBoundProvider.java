/*
 * On each get, reads a ListenerService and an Executor from their providers and pairs them in a
 * new TypedKey.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider implements Provider {
    public final ProviderOf<ListenerService> serviceProvider;

    public final ProviderOf<Executor> executorProvider;

    public ExecutorBoundProvider(
            EventBus module,
            ProviderOf<ListenerService> serviceProvider,
            ProviderOf<Executor> executorProvider
    ) {
        this.serviceProvider = serviceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ListenerService service = serviceProvider.get();
        Executor executor = executorProvider.get();
        TypedKey<ListenerService> key = new TypedKey<>(service, executor);
        // Follows the injection rule that a non-@Nullable @Provides method must not return null.
        Tasks.checkNotNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }
}
