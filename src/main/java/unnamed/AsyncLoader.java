/*
 * Contract for a cancellable load that yields a LoaderResult and exposes its state, a loading flag
 * and any failure. A failure is a LoadException, which is an IOException wrapping the cause.
 */
package unnamed;

import java.io.IOException;

public interface AsyncLoader<T extends LoaderResult> {
    void cancel();

    void acquire();

    boolean isLoading();

    T getResult();

    LoadException getError();

    int getState();

    public static class LoadException extends IOException {
        public LoadException(Throwable cause) {
            super(cause);
        }
    }
}
