// Stand-in for datatransport's event sender (outside code): flushes what it holds.
package unnamed;

public interface Sender {
    Object flush();
}
