// Stand-in for datatransport's Transport interface (outside code).
package unnamed;

public interface EventTransport<T> {
}
