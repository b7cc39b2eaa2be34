// Stand-in for the measurement session timeout timer (outside code): its owner and the pending timeout.
package unnamed;

public final class SessionTimer {
    public final ActivityOwner owner;
    public Runnable pendingTask;

    public SessionTimer(ActivityOwner owner) {
        this.owner = owner;
    }
}
