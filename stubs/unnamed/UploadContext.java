// Stand-in for the transport context an upload is scheduled for (outside code).
package unnamed;

public interface UploadContext {
}
