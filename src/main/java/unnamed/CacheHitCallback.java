/*
 * A future callback whose success and failure branches each only log a debug message about the
 * cache-hit notification and ignore the result.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CacheHitCallback implements FutureCallback {
    @Override
    public final void onSuccess(@NullableDecl Object result) {
        Logger.debug("Notification of cache hit successful.");
    }

    @Override
    public final void onFailure(Throwable e) {
        Logger.debug("Notification of cache hit failed.");
    }
}
