// Stand-in for the measurement user-properties request (outside code): asks the connected service and wakes the waiting caller.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesRequest implements Runnable {
    private final ServiceConnector owner;
    private final AtomicReference reference;
    private final String appId;
    private final String name;
    private final String origin;
    private final boolean includeInternal;
    private final zzn appInfo;

    public UserPropertiesRequest(ServiceConnector owner, AtomicReference reference, String appId, String name, String origin, boolean includeInternal, zzn appInfo) {
        this.owner = owner;
        this.reference = reference;
        this.appId = appId;
        this.name = name;
        this.origin = origin;
        this.includeInternal = includeInternal;
        this.appInfo = appInfo;
    }

    @Override
    public void run() {
        synchronized (reference) {
            try {
                MeasurementServiceApi api = owner.service;
                if (api == null) {
                    owner.getLog().error.log("Failed to get user properties; not connected to service", appId, name, origin);
                    reference.set(Collections.emptyList());
                    return;
                }
                if (appId == null || appId.isEmpty()) {
                    reference.set(api.getUserProperties(origin, name, includeInternal, appInfo));
                } else {
                    reference.set(api.getUserPropertiesByName(appId, origin, name, includeInternal));
                }
                owner.onServiceCall();
            } catch (RemoteException e) {
                owner.getLog().error.log("Failed to get user properties; remote exception", appId, e);
                reference.set(Collections.emptyList());
            } finally {
                reference.notify();
            }
        }
    }
}
