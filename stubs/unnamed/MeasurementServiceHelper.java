// Stand-in for the measurement service's start-request helper (outside code): the service it runs for and its log.
package unnamed;

import android.content.Context;
import android.content.Intent;

public class MeasurementServiceHelper {
    public final Context client;
    public final MeasurementLogger logger;

    public MeasurementServiceHelper(Context client, MeasurementLogger logger) {
        this.client = client;
        this.logger = logger;
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public interface ServiceHost {
        boolean stopSelfResult(int startId);

        void completeWakefulIntent(Intent intent);
    }
}
