/*
 * Gets the service client from the owner's core when run, and calls its prepare and validate
 * steps. It then reads the app info and schedules a UserPropertiesRequest carrying the reference,
 * name, origin, flag and that app info.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.atomic.AtomicReference;

public final class SetUserPropertyTask implements Runnable {
   public final AnalyticsApi owner;
   public final AtomicReference reference;
   public final String name;
   public final String origin;
   public final boolean flag;

   public SetUserPropertyTask(AnalyticsApi owner, AtomicReference reference, String name, String origin, boolean flag) {
      this.owner = owner;
      this.reference = reference;
      this.name = name;
      this.origin = origin;
      this.flag = flag;
   }

   @Override
   public final void run() {
      ServiceConnector service = owner.core.getServiceClient();
      AtomicReference reference = this.reference;
      String name = this.name;
      String origin = this.origin;
      boolean flag = this.flag;
      // Prepare and validate are called before the app info is read and the request is queued; the
      // request's third argument is always null.
      service.prepare();
      service.validate();
      zzn appInfo = service.getAppInfo(false);
      service.schedule(new UserPropertiesRequest(service, reference, null, name, origin, flag, appInfo));
   }
}
