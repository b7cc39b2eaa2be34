// Stand-in for datatransport's uploader (outside code): what a retry task reads and calls.
package unnamed;

import android.content.Context;

public abstract class RetryScheduler {
    public Context context;
    public EventStore dispatcher;
    public Sender sender;
    public WorkScheduler workScheduler;

    public abstract void upload(TransportContext transportContext, int attempt) throws UploadFailedException;

    public interface WorkScheduler {
        void schedule(TransportContext transportContext, int attempt);
    }
}
