// Stand-in for datatransport's failed-upload error (outside code).
package unnamed;

public final class UploadFailedException extends Exception {
    public UploadFailedException(String message) {
        super(message);
    }
}
