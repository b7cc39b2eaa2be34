// Stand-in for datatransport's work initializer start-up task (outside code): schedules the stored contexts.
package unnamed;

public class WorkInitTask implements Runnable {
    public final UploadCoordinator initializer;

    public WorkInitTask(UploadCoordinator initializer) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        new CacheWarmupTask(initializer).run();
    }
}
