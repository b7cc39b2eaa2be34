/*
 * Runnable that adds a task to the measurement manager's pending queue. It calls begin and
 * ensureReady first, then appends the task and asks the manager to run its pending tasks.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingTaskRunnable implements Runnable {
    public final MeasurementManager owner;
    public final Runnable task;

    public PendingTaskRunnable(MeasurementManager owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        this.owner.begin();
        Runnable r = this.task;
        this.owner.ensureReady();
        // The list is created on first use, so the first enqueue allocates it.
        if (this.owner.pendingTasks == null) {
            this.owner.pendingTasks = new ArrayList<>();
        }
        this.owner.pendingTasks.add(r);
        this.owner.runPendingTasks();
    }
}
