// Stand-in for datatransport's guarded event store (outside code): runs a section under its lock.
package unnamed;

public interface EventStore {
    Object dispatch(Section section);

    interface Section {
        Object run();
    }
}
