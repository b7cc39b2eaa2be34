/*
 * A runnable that applies its stored timestamp to the tracker with the flag set, then has the
 * tracker's delegate load into a new, empty atomic reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ExpireRunnable implements Runnable {
    public final SessionTracker tracker;
    public final long timestamp;

    public ExpireRunnable(SessionTracker tracker, long timestamp) {
        this.tracker = tracker;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.tracker.update(this.timestamp, true);
        this.tracker.getDelegate().load(new AtomicReference<>());
    }
}
