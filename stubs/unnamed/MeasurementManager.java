// Stand-in for the measurement manager that queues tasks until it is ready (outside code).
package unnamed;

import java.util.List;

public abstract class MeasurementManager {
    public List<Runnable> pendingTasks;

    public abstract void begin();

    public abstract void ensureReady();

    public abstract void runPendingTasks();
}
