/*
 * Schedules a single TimeoutRunnable on a ScheduledExecutorService and tracks its deadline in
 * clock milliseconds. A new request replaces the pending run only when it ends earlier or the old
 * deadline has passed. Every state field is guarded by the instance lock, which both public
 * methods take.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class DelayedTaskScheduler extends ListenerSetBase<VoidCallback> {
    public final ScheduledExecutorService executor;
    public final TimeSource clock2;
    @GuardedBy("this")
    public ScheduledFuture<?> scheduledFuture;

    /**
     * Absolute deadline in clock milliseconds; -1 means nothing has been scheduled, so the first
     * call always finds the deadline passed.
     */
    @GuardedBy("this")
    public long scheduledTime = -1;

    /**
     * Delay in milliseconds remembered while scheduled is set; -1 means none.
     */
    @GuardedBy("this")
    public long pendingDelay = -1;

    @GuardedBy("this")
    public boolean scheduled = false;

    public DelayedTaskScheduler(ScheduledExecutorService executor, TimeSource clock) {
        super(Collections.emptySet());
        this.executor = executor;
        this.clock2 = clock;
    }

    /**
     * While {@code scheduled} is set only a shorter positive pending delay is remembered;
     * otherwise the task is rescheduled when the old deadline has passed or the new one is earlier.
     */
    public final synchronized void scheduleSeconds(int timeoutSeconds) {
        // Zero or negative timeouts are ignored, leaving any existing schedule untouched.
        if (timeoutSeconds <= 0) {
            return;
        }

        long timeoutMillis = TimeUnit.SECONDS.toMillis(timeoutSeconds);
        if (this.scheduled) {
            if (this.pendingDelay > 0 && timeoutMillis < this.pendingDelay) {
                this.pendingDelay = timeoutMillis;
                return;
            }
        } else {
            // Example: timeoutSeconds 5 gives 5000 ms; with the deadline 8000 ms away, 8000 >
            // 5000, so the run is moved earlier; with it 3000 ms away, nothing changes.
            if (this.clock2.currentTimeMillis() > this.scheduledTime ||
                    this.scheduledTime - this.clock2.currentTimeMillis() > timeoutMillis) {
                scheduleMillis(timeoutMillis);
            }
        }
    }

    public final synchronized void scheduleMillis(long timeoutMillis) {
        // An unfinished earlier run is cancelled with interruption, so at most one future is
        // pending after this method returns.
        if (this.scheduledFuture != null && !this.scheduledFuture.isDone()) {
            this.scheduledFuture.cancel(true);
        }
        // The deadline is recorded before scheduling, so later scheduleSeconds calls compare
        // against this run.
        this.scheduledTime = this.clock2.currentTimeMillis() + timeoutMillis;
        this.scheduledFuture = this.executor.schedule(
                new TimeoutRunnable(this, null), timeoutMillis, TimeUnit.MILLISECONDS);
    }

}
