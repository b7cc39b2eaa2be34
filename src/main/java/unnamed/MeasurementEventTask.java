/*
 * Captures every argument of one event at construction and replays them into
 * MeasurementRecorder.logEvent when run, so the logging can be posted to another thread.
 */
package unnamed;

import android.os.Bundle;

public final class MeasurementEventTask implements Runnable {
    public final boolean isAuthorized;
    public final String origin;
    public final String eventName;
    public final Bundle params;
    public final boolean isInternal;
    public final boolean isRealtime;
    public final String sessionId;
    /**
     * The timestamp is fixed when the task is created, so a delayed run still logs the time given
     * at creation.
     */
    public final long timestampMillis;
    public final MeasurementRecorder service;

    public MeasurementEventTask(MeasurementRecorder service, String origin, String eventName, long timestampMillis, Bundle params, boolean isInternal, boolean isAuthorized, boolean isRealtime, String sessionId) {
        this.service = service;
        this.origin = origin;
        this.eventName = eventName;
        this.timestampMillis = timestampMillis;
        this.params = params;
        this.isInternal = isInternal;
        this.isAuthorized = isAuthorized;
        this.isRealtime = isRealtime;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        // The Bundle is held by reference, so any changes made to it before the task runs are what
        // gets logged.
        this.service.logEvent(this.origin, this.eventName, this.timestampMillis, this.params, this.isInternal, this.isAuthorized, this.isRealtime, this.sessionId);
    }
}
