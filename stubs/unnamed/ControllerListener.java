// Stand-in for the listener of a stateful controller (outside code).
package unnamed;

public interface ControllerListener {
}
