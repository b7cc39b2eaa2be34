/*
 * Runnable that, on the measurement worker thread, passes an event and a package name to the
 * measurement service for bundling. When the services availability check returns non-zero, it logs
 * a warning and answers the callback with an empty byte array. Otherwise it queues a BundleTask
 * that runs once the service is connected and replies through the same callback.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzaq;

public final class BundleDataTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final ResponseCallback callback;
    public final zzaq event;
    public final String packageName;

    public BundleDataTask(AppMeasurementDynamiteService appMeasurementDynamiteService, ResponseCallback responseCallback, zzaq event, String str) {
        this.service = appMeasurementDynamiteService;
        this.callback = responseCallback;
        this.event = event;
        this.packageName = str;
    }

    @Override
    public final void run() {
        MeasurementService measurementService = this.service.a.getMeasurementService();
        ResponseCallback responseCallback = this.callback;
        zzaq event = this.event;
        String str = this.packageName;
        measurementService.checkOnWorkerThread();
        measurementService.checkInitialized();
        MeasurementUtils baseComponent = measurementService.getBaseComponent();
        if (baseComponent == null) {
            throw null;
        } else if (ServicesAvailability.instance.checkAvailability(baseComponent.component.context, 12451000) != 0) {
            measurementService.getLogger().warn.log("Not bundling data. Service unavailable or out of date");
            measurementService.getBaseComponent().sendBytes(responseCallback, new byte[0]);
        } else {
            measurementService.runWhenConnected(new BundleTask(measurementService, event, str, responseCallback));
        }
    }
}
