/*
 * Fetches the app instance id from the measurement service and caches it in both the identity and
 * storage layers. Every path, including the early returns and a RemoteException, ends by
 * delivering the id, possibly null, to the callback.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

public final class AppInstanceIdTask implements Runnable {
    public final ServiceConnector host;
    public final zzn appInfo;
    public final StringResultListener callback;

    public AppInstanceIdTask(ServiceConnector host, zzn appInfo, StringResultListener callback) {
        this.host = host;
        this.appInfo = appInfo;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String str = null;

        try {
            // With the consent rollout and flag on and analytics storage denied, both cached
            // copies of the id are cleared and the callback gets null.
            if (ConsentRollout.enabled() && host.runtime.config.isEnabled(FeatureFlags.ANALYTICS_CONSENT)
                    && !host.storage().consent().analyticsAllowed()) {
                host.getLog().info.log("Analytics storage consent denied; will not get app instance id");
                host.identity().cachedAppInstanceId.set(null);
                host.storage().appInstanceId.store(null);

                return;
            }

            MeasurementServiceApi api = host.service;
            // With no connected service, the failure is logged and the finally block delivers
            // null.
            if (api == null) {
                host.getLog().error.log("Failed to get app instance id");

                return;
            }

            str = api.getAppInstanceId(appInfo);
            // A null id from the service leaves the previously cached values untouched.
            if (str != null) {
                host.identity().cachedAppInstanceId.set(str);
                host.storage().appInstanceId.store(str);
            }
            host.onServiceCall();
        } catch (RemoteException e) {
            host.getLog().error.logValue("Failed to get app instance id", e);
        } finally {
            // This runs after the early returns too, so the callback gets exactly one delivery per
            // run.
            host.getUtils().deliverString(callback, str);
        }
    }
}
