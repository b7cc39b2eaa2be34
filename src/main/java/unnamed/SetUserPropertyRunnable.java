/*
 * Sends one user property to the measurement service held by a ServiceConnector. When no service
 * is bound, it logs an error and drops the data instead.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzku;
import com.google.android.gms.measurement.internal.zzn;

public final class SetUserPropertyRunnable implements Runnable {
   public final ServiceConnector service;
   public final boolean clearValue;
   public final zzku property;
   public final zzn appInfo;

   public SetUserPropertyRunnable(ServiceConnector service, boolean clearValue, zzku property, zzn appInfo) {
      this.service = service;
      this.clearValue = clearValue;
      this.property = property;
      this.appInfo = appInfo;
   }

   @Override
   public final void run() {
      ServiceConnector client = this.service;
      MeasurementServiceApi serviceApi = client.service;
      if (serviceApi == null) {
         client.getLog().error.log("Discarding data. Failed to set user property");
      } else {
         // When clearValue is set, null is sent in place of the property; onServiceCall is reached
         // only on this branch, after the send call returns.
         client.sendUserProperty(serviceApi, this.clearValue ? null : this.property, this.appInfo);
         this.service.onServiceCall();
      }

   }
}
