// Stand-in for the measurement activity lifecycle tracker (outside code): its session timer, engagement and settings.
package unnamed;

import android.os.Handler;

public abstract class ActivityOwner {
    public ComponentContext component;
    public Handler handler;
    public SessionTimer sessionTimer;
    public Engagement engagement;
    public MeasurementSettings settings;

    public abstract void checkOnWorkerThread();

    public abstract void ensureReady();

    public abstract MeasurementLogger getLogger();

    public abstract MeasurementClient.Preferences getPreferences();

    public static final class Engagement {
        public Tracker tracker;
    }

    public interface Tracker {
        void stop();
    }
}
