/*
 * Provider-backed factory for AdInfoSignal. It holds one ValueHolder for each of the five
 * constructor arguments and fills them in the order the constructor takes them.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new AdInfoSignal on every get(), reading each dependency from its provider at that
 * moment.
 */
public final class RequestQueueFactory implements Factory {
    public final ValueHolder<AdInfoSource> sourceProvider;

    public final ValueHolder<Context> contextProvider;

    public final ValueHolder<ScheduledExecutorService> schedulerProvider;

    public final ValueHolder<Executor> executorProvider;

    public final ValueHolder<Integer> integerProvider;

    public RequestQueueFactory(ValueHolder<AdInfoSource> sourceProvider, ValueHolder<Context> contextProvider, ValueHolder<ScheduledExecutorService> schedulerProvider, ValueHolder<Executor> executorProvider, ValueHolder<Integer> integerProvider) {
        this.sourceProvider = sourceProvider;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.integerProvider = integerProvider;
    }

    @Override
    public final Object get() {
        AdInfoSource source = this.sourceProvider.get();
        Context context = this.contextProvider.get();
        ScheduledExecutorService scheduledExecutorService = this.schedulerProvider.get();
        Executor executor = this.executorProvider.get();
        // The Integer is unboxed here, so a null from its provider throws NullPointerException
        // before any AdInfoSignal is built.
        int intValue = this.integerProvider.get().intValue();
        return new AdInfoSignal(source, context, scheduledExecutorService, executor, intValue);
    }
}
