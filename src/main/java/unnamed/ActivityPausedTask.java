/*
 * Runnable carrying a pause timestamp that, on the worker thread, logs the pause and schedules a
 * session timeout check two seconds later. It also stops engagement tracking when session tracking
 * is enabled, and records a paused flag in preferences unless the pause-state feature flag is on.
 */
package unnamed;

public final class ActivityPausedTask implements Runnable {
    public final ActivityOwner owner;
    public final long pauseTime;

    public ActivityPausedTask(ActivityOwner activityOwner, long pauseTime) {
        this.owner = activityOwner;
        this.pauseTime = pauseTime;
    }

    @Override
    public final void run() {
        ActivityOwner activityOwner = this.owner;
        long time = this.pauseTime;
        activityOwner.checkOnWorkerThread();
        activityOwner.ensureReady();
        activityOwner.getLogger().verbose.logWithValue("Activity paused, time", Long.valueOf(time));
        SessionTimer sessionTimer = activityOwner.sessionTimer;
        // The timeout runnable gets both the current clock reading and the pause time, and is
        // stored in the shared sessionTimer.pendingTask field before being posted.
        sessionTimer.pendingTask = new TimeoutRunnable(sessionTimer, sessionTimer.owner.component.clock.now(), time);
        // The delay is in milliseconds, so the check runs about 2 s after the pause is handled.
        sessionTimer.owner.handler.postDelayed(sessionTimer.pendingTask, 2000);
        if (activityOwner.component.config.isSessionTrackingEnabled()) {
            activityOwner.engagement.tracker.stop();
        }
        MeasurementSettings measurementSettings = activityOwner.settings;
        if (!measurementSettings.owner.component.config.isEnabled(FeatureFlags.PAUSE_STATE_FLAG)) {
            measurementSettings.owner.getPreferences().pausedState.setValue(true);
        }
    }
}
