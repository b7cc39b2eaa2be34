/*
 * Checked exception that wraps an underlying cause. Three static factories build it for I/O,
 * checked and runtime failures.
 */
package unnamed;

import java.io.IOException;

public final class ProcessingException extends Exception {
    public ProcessingException(int i, Throwable th, int i2) {
        // The message is null, so getMessage returns null and the cause carries the detail.
        super(null, th);
    }

    public static ProcessingException fromIOException(IOException iOException) {
        return new ProcessingException(0, iOException, -1);
    }

    public static ProcessingException fromException(Exception exc, int i) {
        return new ProcessingException(1, exc, i);
    }

    public static ProcessingException fromRuntimeException(RuntimeException runtimeException) {
        return new ProcessingException(2, runtimeException, -1);
    }
}
