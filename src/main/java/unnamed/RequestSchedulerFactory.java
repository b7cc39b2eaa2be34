/*
 * Factory that builds a new TimedFetchTask on every get call. It resolves six providers: signal
 * source, retry limit, context, signal options, scheduled executor and plain executor. It keeps no
 * state besides the providers, so each task receives whatever those providers currently supply.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class RequestSchedulerFactory implements Factory {
    public final ValueHolder<SignalSource> storageProvider;
    public final ValueHolder<Integer> maxRetriesProvider;
    public final ValueHolder<Context> contextProvider;
    public final ValueHolder<SignalOptions> configProvider;
    public final ValueHolder<ScheduledExecutorService> schedulerProvider;
    public final ValueHolder<Executor> executorProvider;

    public RequestSchedulerFactory(ValueHolder<SignalSource> storageProvider2, ValueHolder<Integer> maxRetriesProvider2, ValueHolder<Context> contextProvider2, ValueHolder<SignalOptions> configProvider2, ValueHolder<ScheduledExecutorService> schedulerProvider2, ValueHolder<Executor> executorProvider2) {
        this.storageProvider = storageProvider2;
        this.maxRetriesProvider = maxRetriesProvider2;
        this.contextProvider = contextProvider2;
        this.configProvider = configProvider2;
        this.schedulerProvider = schedulerProvider2;
        this.executorProvider = executorProvider2;
    }

    @Override
    public final Object get() {
        // The providers are read in constructor order, and the retry limit is unboxed with
        // intValue, so a null Integer from its provider throws NullPointerException before the
        // task is built.
        return new TimedFetchTask(this.storageProvider.get(), this.maxRetriesProvider.get().intValue(), this.contextProvider.get(), this.configProvider.get(), this.schedulerProvider.get(), this.executorProvider.get());
    }
}
