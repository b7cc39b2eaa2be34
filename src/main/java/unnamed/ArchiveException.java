/*
 * An IOException subtype with a message and an optional cause, so callers that handle I/O errors
 * also catch it.
 */
package unnamed;

import java.io.IOException;

public class ArchiveException extends IOException {
    public ArchiveException(String str) {
        super(str);
    }

    public ArchiveException(String str, Throwable th) {
        super(str, th);
    }
}
