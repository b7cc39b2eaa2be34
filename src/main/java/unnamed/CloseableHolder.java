/*
 * Closing assumes this object is a RuntimeComponent and closes the Cache returned by its cache
 * holder.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class CloseableHolder implements Closeable {

    @Override
    public void close() throws IOException {
        ((Cache) ((RuntimeComponent) this).cache.get()).close();
    }
}
