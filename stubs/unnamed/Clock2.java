// Stand-in for datatransport's synchronization guard (outside code): a section that runs under it.
package unnamed;

public interface Clock2 {
    interface Action {
        Object run();
    }
}
