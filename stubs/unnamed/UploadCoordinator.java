// Stand-in for datatransport's work initializer (outside code): its event store and upload scheduler.
package unnamed;

public final class UploadCoordinator {
    public final Store store;
    public final Uploader uploader;
    public java.util.concurrent.Executor executor;

    public UploadCoordinator(Store store, Uploader uploader) {
        this.store = store;
        this.uploader = uploader;
    }

    public interface Store {
        Iterable<UploadContext> loadContexts();
    }

    public interface Uploader {
        void schedule(UploadContext context, int attempt);
    }
}
