// Stand-in for datatransport's event Scheduler (outside code): a type only.
package unnamed;

public interface EventScheduler {
}
