// Stand-in for an event queued for a dispatcher (outside code).
package unnamed;

public interface QueuedEvent {
}
