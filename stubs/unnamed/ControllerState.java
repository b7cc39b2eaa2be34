// Stand-in for the state object of a stateful controller (outside code).
package unnamed;

public interface ControllerState {
}
