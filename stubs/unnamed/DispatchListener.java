// Stand-in for the listener an event dispatcher posts to (outside code).
package unnamed;

public interface DispatchListener {
}
