// Stand-in for datatransport's backend request base (outside code).
package unnamed;

public abstract class AbstractBackendRequest {
}
