/*
 * Runnable that captures a state transition so it can run later. When run, it passes the old and
 * new state, the delay and the force flag to owner.onStateChanged, with null as the last argument.
 */
package unnamed;

public final class DelayedStateChange implements Runnable
{
    public final TrackedState oldState;
    public final StateTracker owner;
    public final long delayMs;
    public final TrackedState newState;
    public final boolean force;
    
    public DelayedStateChange(final StateTracker owner, final TrackedState oldState, final TrackedState newState, final long delayMs, final boolean force) {
        this.owner = owner;
        this.oldState = oldState;
        this.newState = newState;
        this.delayMs = delayMs;
        this.force = force;
    }
    
    @Override
    public final void run() {
        this.owner.onStateChanged(this.oldState, this.newState, this.delayMs, this.force, null);
    }
}
