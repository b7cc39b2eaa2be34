// Stand-in for datatransport's transport context (outside code): where events go.
package unnamed;

public interface TransportTarget {
}
