// Stand-in for datatransport's internal sender the transports hand events to (outside code).
package unnamed;

public interface Holder {
}
