// Stand-in for the measurement process info (outside code): whether this is the app's main process, and its log.
package unnamed;

import android.content.Context;

public class ProcessInfo {
    public final App app;
    public final MeasurementLogger logger;
    public Boolean isMainProcess;

    public ProcessInfo(Context context, MeasurementLogger logger) {
        this.app = new App(context);
        this.logger = logger;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public static final class App {
        public final Context context;

        public App(Context context) {
            this.context = context;
        }
    }
}
