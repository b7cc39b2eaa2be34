// Stand-in for datatransport's stored event record (outside code).
package unnamed;

public interface EventRecord {
}
