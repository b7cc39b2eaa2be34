// Stand-in for datatransport's Uploader (outside code): holds the event store its batches are read from.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public class Uploader {
    public final Cache store;

    /**
     * Only store is kept and the other arguments are ignored, while datatransport's Uploader keeps
     * them all.
     */
    public Uploader(Context context, Logger2 backends, Cache store, AdResultListener scheduler, Executor executor, Clock2 guard, TimedSource clock) {
        this.store = store;
    }
}
