/*
 * Runnable that asks the service host to stop for one start id. Only if that succeeds does it log
 * the id and complete the stored wakeful intent.
 */
package unnamed;

import android.content.Intent;

public final class UploadServiceRunnable implements Runnable {
   public final MeasurementServiceHelper service;
   public final int startId;
   public final MeasurementLogger logger;
   public final Intent intent;

   public UploadServiceRunnable(MeasurementServiceHelper service, int startId, MeasurementLogger logger, Intent intent) {
      this.service = service;
      this.startId = startId;
      this.logger = logger;
      this.intent = intent;
   }

   @Override
   public final void run() {
      MeasurementServiceHelper helper = this.service;
      int id = this.startId;
      MeasurementLogger log = this.logger;
      Intent wakefulIntent = this.intent;
      // Logging and completing the wakeful intent happen only when stopSelfResult returns true for
      // this start id; a false result leaves the intent alone and logs nothing.
      if (((MeasurementServiceHelper.ServiceHost)helper.client).stopSelfResult(id)) {
         // The start id is logged through the logger passed in, while the completion message uses
         // the helper's own logger.
         log.verbose.logValue("Local AppMeasurementService processed last upload request. StartId", id);
         helper.logger().verbose.log("Completed wakeful intent.");
         ((MeasurementServiceHelper.ServiceHost)helper.client).completeWakefulIntent(wakefulIntent);
      }

   }
}
