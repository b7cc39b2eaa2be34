/*
 * Starts a new config load through ConfigClient on each fetch call. The wait is bounded by a
 * timeout read from the global flags, and the loaded value is mapped into a
 * ParentalControlsJsonAdder.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedConfigFetcher implements RetryableTask<ParentalControlsJsonAdder> {
    public Context context;
    public ScheduledExecutorService scheduler;
    public ConfigClient configClient;

    public TimedConfigFetcher(ConfigClient configClient,
                       ScheduledExecutorService scheduler,
                       Context context) {
        this.configClient = configClient;
        this.scheduler = scheduler;
        this.context = context;
    }

    @Override
    public final Task<ParentalControlsJsonAdder> fetch() {
        Task fetchTask = configClient.load(context);
        Key timeoutKey = TaskScheduler.configFetchTimeout;
        // The timeout is read under TaskScheduler.configFetchTimeout on every fetch, so a changed
        // flag applies from the next call on.
        Long configFetchTimeout = (Long) AppComponents.instance.flags.get(timeoutKey);

        // The value is given to Tasks.withTimeout as milliseconds, and the scheduler passed in
        // drives the timeout.
        fetchTask = Tasks.withTimeout(
                fetchTask,
                configFetchTimeout,
                TimeUnit.MILLISECONDS,
                scheduler);

        return FutureUtils.transform(fetchTask,
                ParentalControlsJsonAdder::new, Mapper.directExecutor);
    }
}
