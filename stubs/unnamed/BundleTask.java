// Stand-in for the measurement task that bundles an event once the service is connected (outside code).
package unnamed;

import com.google.android.gms.measurement.internal.zzaq;

public class BundleTask implements Runnable {
    public BundleTask(MeasurementService service, zzaq event, String packageName, ResponseCallback callback) {
    }

    @Override
    public void run() {
    }
}
