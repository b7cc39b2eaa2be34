/*
 * A factory that builds a new ServiceImpl on every get() from six providers: context, executor,
 * clock, request transport, ad config and elapsed clock. Each provider is read when get() runs,
 * not at construction, so each new ServiceImpl receives whatever the providers return at that
 * moment.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceImplFactory implements Factory {
    public final ValueHolder<Context> contextProvider;
    public final ValueHolder<Executor> executorProvider;
    public final ValueHolder<Clock> clockProvider;
    public final ValueHolder<Transport<RequestType, ResponseType>> transportProvider;
    public final ValueHolder<AdConfig> configProvider;
    public final ValueHolder<ElapsedClock> elapsedClockProvider;

    /**
     * Only stores the providers; nothing is fetched here.
     */
    public ServiceImplFactory(
            ValueHolder<Context> contextProvider,
            ValueHolder<Executor> executorProvider,
            ValueHolder<Clock> clockProvider,
            ValueHolder<Transport<RequestType, ResponseType>> transportProvider,
            ValueHolder<AdConfig> configProvider,
            ValueHolder<ElapsedClock> elapsedClockProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.transportProvider = transportProvider;
        this.configProvider = configProvider;
        this.elapsedClockProvider = elapsedClockProvider;
    }

    @Override
    public final Object get() {
        return new ServiceImpl(
                this.contextProvider.get(),
                this.executorProvider.get(),
                this.clockProvider.get(),
                this.transportProvider.get(),
                this.configProvider.get(),
                this.elapsedClockProvider.get());
    }
}
