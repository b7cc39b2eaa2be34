// Stand-in for the state snapshot an ExoPlayer state check reports (outside code).
package unnamed;

public interface StateSnapshot {
}
