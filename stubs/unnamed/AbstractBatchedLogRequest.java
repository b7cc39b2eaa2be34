// Stand-in for datatransport's batched log request base (outside code).
package unnamed;

public abstract class AbstractBatchedLogRequest {
}
