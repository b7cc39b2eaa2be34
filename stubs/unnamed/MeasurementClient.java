// Stand-in for the measurement client (outside code): its preferences, log and service connection.
package unnamed;

/**
 * Abstract measurement client with nested preference holders, a long-value holder and a verbose
 * level that prints through android.util.Log under the tag Measurement.
 */
public abstract class MeasurementClient {
    public MeasurementServiceApi service;

    public abstract Preferences getPreferences();

    public abstract Log getLog();

    public abstract Log getLogger();

    public abstract boolean isConnected();

    public abstract void checkOnWorkerThread();

    public abstract void onConnected();

    public abstract void flushPending();

    public static final class Preferences {
        public final LongValue minSessionDuration = new LongValue();
        public PreferenceString triggerUri;
        public LongPreference triggerTimestamp;
        public BooleanPreference pausedState;
    }

    public static final class LongValue {
        public long value;

        public void set(long value) {
            this.value = value;
        }
    }

    public static final class Log {
        public final Level verbose = new Level();
    }

    public static final class Level {
        public void log(String message) {
            android.util.Log.v("Measurement", message);
        }

        public void log(String message, Object value) {
            android.util.Log.v("Measurement", message + " " + value);
        }
    }
}
