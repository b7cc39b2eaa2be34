package unnamed;

import java.util.concurrent.Executor;

/**
 * Provider that builds a new Service from its five providers on every get call.
 */
public final class ServiceFactory implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<EventLogger> loggerProvider;
    public final Provider<AdResultListener> listenerProvider;
    public final Provider<Cache> cacheProvider;
    public final Provider<ClockSource> clockProvider;

    public ServiceFactory(
            Provider<Executor> executorProvider,
            Provider<EventLogger> loggerProvider,
            Provider<AdResultListener> listenerProvider,
            Provider<Cache> cacheProvider,
            Provider<ClockSource> clockProvider) {
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
        this.listenerProvider = listenerProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached: each call resolves every provider again and creates a new instance.
        return new Service(this.executorProvider.get(), this.loggerProvider.get(), this.listenerProvider.get(), this.cacheProvider.get(), this.clockProvider.get());
    }
}
