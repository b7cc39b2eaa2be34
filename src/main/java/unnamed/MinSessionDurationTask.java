/*
 * Runnable that stores a minimum session duration in the owner's preferences and then logs the new
 * value at verbose level.
 */
package unnamed;

public final class MinSessionDurationTask implements Runnable {
    public final MeasurementClient owner;
    public final long duration;

    public MinSessionDurationTask(MeasurementClient owner, long duration) {
        this.owner = owner;
        this.duration = duration;
    }

    @Override
    public final void run() {
        this.owner.getPreferences().minSessionDuration.set(this.duration);
        this.owner.getLog().verbose.log("Minimum session duration set", Long.valueOf(this.duration));
    }
}
