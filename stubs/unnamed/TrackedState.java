// Stand-in for a tracked state that a state tracker moves between (outside code).
package unnamed;

public interface TrackedState {
}
