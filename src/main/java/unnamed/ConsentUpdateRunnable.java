/*
 * Applies updated consent settings from the params to the measurement engine, and reprocesses the
 * app when the new settings supersede the stored ones.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

public final class ConsentUpdateRunnable implements Runnable {
    public final zzn params;
    public final MeasurementServiceImpl service;

    public ConsentUpdateRunnable(MeasurementServiceImpl service, zzn params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public final void run() {
        this.service.engine.initializeIfNeeded();
        MeasurementEngine engine = this.service.engine;
        // Without both the rollout and the feature flag, the runnable does nothing beyond
        // initialization.
        if (ConsentRollout.enabled() && engine.app.config.isEnabled(FeatureFlags.CONSENT_UPDATES)) {
            engine.scheduler().checkOnWorkerThread();
            engine.checkStarted();
            Logger.checkNotEmpty(this.params.a);
            ConsentSettings updated = ConsentSettings.fromString(this.params.A);
            // The stored settings are read before the update is written because the supersedes
            // check needs the old value.
            ConsentSettings stored = engine.getConsentSettings(this.params.a);
            engine.logger().verbose.log("Setting consent, package, consent", this.params.a, updated);
            engine.storeConsentSettings(this.params.a, updated);
            if (updated.supersedes(stored)) {
                engine.reprocessApp(this.params);
            }
        }
    }
}
