// Stand-in for the measurement service client (outside code): its checks, log, utilities and connected-only queue.
package unnamed;

public abstract class MeasurementService {
    public abstract void checkOnWorkerThread();

    public abstract void checkInitialized();

    public abstract MeasurementUtils getBaseComponent();

    public abstract MeasurementLogger getLogger();

    public abstract void runWhenConnected(Runnable task);
}
