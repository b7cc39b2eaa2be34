// Stand-in for datatransport's BackendResponse base (outside code): the response status kinds.
package unnamed;

public abstract class ResponseBase {
    public enum Status { OK, TRANSIENT_ERROR, FATAL_ERROR, INVALID_PAYLOAD }
}
