// Stand-in for the tracker told of a delayed state change (outside code).
package unnamed;

public interface StateTracker {
    void onStateChanged(TrackedState oldState, TrackedState newState, long delayMs, boolean force, Object extra);
}
