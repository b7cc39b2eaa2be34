// Stand-in for the measurement engine (outside code): its runtime config, scheduler, log and stored consent.
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

public abstract class MeasurementEngine {
    public ServiceConnector.Runtime app;

    public abstract void initializeIfNeeded();

    public abstract Scheduler scheduler();

    public abstract void checkStarted();

    public abstract MeasurementLogger logger();

    public abstract ConsentSettings getConsentSettings(String appId);

    public abstract void storeConsentSettings(String appId, ConsentSettings settings);

    public abstract void reprocessApp(zzn app);

    public interface Scheduler {
        void checkOnWorkerThread();
    }
}
