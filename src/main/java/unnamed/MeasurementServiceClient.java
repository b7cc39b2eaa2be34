/*
 * Google Play services client for the measurement service. It binds with the START action and the
 * service descriptor returned here, and requires a Play services APK version of at least 12451000.
 * It turns the bound IBinder into a service interface, preferring an object in the same process
 * over a proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class MeasurementServiceClient extends BaseGmsClient<IInterface> {

    public MeasurementServiceClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks, BaseGmsClient.BaseOnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 93, callbacks, connectionFailedListener, null);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // queryLocalInterface returns an object only when the service lives in this process;
        // otherwise calls go through a Binder proxy.
        if (iInterface instanceof MeasurementServiceApi) {
            return (MeasurementServiceApi) iInterface;
        }
        return new MeasurementServiceProxy(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }
}
