/*
 * Runnable that passes the timestamp fixed at construction to target.onTime, whenever run
 * executes.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final ScheduledTarget target;
    public final long timestamp;

    public DeferredCall(ScheduledTarget target, long timestamp) {
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.target.onTime(this.timestamp);
    }
}
