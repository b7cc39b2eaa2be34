// Stand-in for datatransport's SQLite event store (outside code): it stores nothing, so every batch is empty.
package unnamed;

import java.io.Closeable;
import java.util.Collections;

public class Cache implements Closeable {
    public Iterable<Object> loadBatch(TransportContext context) {
        return Collections.emptyList();
    }

    public void close() {
    }
}
