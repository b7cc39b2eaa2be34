/*
 * Fetches conditional properties for an app id and origin from the owner's measurement service and
 * hands them to a callback. The finally block sends the list on every path. The callback gets the
 * fetched bundles on success, and an empty list when the service is not connected or the remote
 * call throws.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

import java.util.ArrayList;

public final class ConditionalPropertiesTask implements Runnable {
    public final ServiceConnector owner;
    public final String origin;
    public final String appId;
    public final BundleListReceiver callback;
    public final zzn appInfo;

    public ConditionalPropertiesTask(ServiceConnector owner, String appId, String origin, zzn appInfo, BundleListReceiver callback) {
        this.owner = owner;
        this.appId = appId;
        this.origin = origin;
        this.appInfo = appInfo;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ArrayList<Bundle> properties = new ArrayList<>();
        try {
            MeasurementServiceApi service = this.owner.service;
            if (service == null) {
                this.owner.getLog().error.log("Failed to get conditional properties; not connected to service", this.appId, this.origin);
                return;
            }

            properties = BundleUtils.toBundleList(service.getConditionalPropertiesForApp(this.appId, this.origin, this.appInfo));
            // onServiceCall is reported only after a call that returned without a RemoteException.
            this.owner.onServiceCall();
        } catch (RemoteException e) {
            this.owner.getLog().error.log("Failed to get conditional properties; remote exception", this.appId, this.origin, e);
        } finally {
            this.owner.getUtils().sendBundleList(this.callback, properties);
        }
    }
}
