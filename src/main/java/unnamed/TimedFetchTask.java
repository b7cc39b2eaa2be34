/*
 * Retryable task whose create() builds a chained fetch. A FetchCallable runs on the executor and
 * ResultMapper maps its result. The whole chain is bounded by a timeout read from flags, and any
 * Exception is handed to a FallbackHandler.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedFetchTask implements RetryableTask<FetchResult> {
    public final Executor executor;
    public final SignalOptions options;
    public final SignalSource source;
    public final int mode;
    public final Context context;
    public final ScheduledExecutorService scheduler;

    public TimedFetchTask(SignalSource signalSource, int i, Context context, SignalOptions signalOptions, ScheduledExecutorService scheduledExecutorService, Executor executor) {
        this.source = signalSource;
        this.mode = i;
        this.context = context;
        this.options = signalOptions;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;
    }

    @Override // unnamed.RetryableTask
    public final Task<FetchResult> create() {
        // The timeout is counted in milliseconds on the scheduler. The catch step runs on the
        // direct executor, that is, on the thread that completes the failure.
        return ChainedTask.from(Tasks.submit(new FetchCallable(this), this.executor)).transform(ResultMapper.INSTANCE, this.executor).withTimeout(AppComponents.instance.flags.get(Keys.timeout).longValue(), TimeUnit.MILLISECONDS, this.scheduler).catching(Exception.class, new FallbackHandler(this), DirectExecutor.INSTANCE);
    }
}
