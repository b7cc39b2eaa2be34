// Stand-in for one event an event dispatcher posts (outside code).
package unnamed;

public interface DispatchEvent {
}
