// Stand-in for the measurement preferences (outside code): its shared preferences, clock and sampled error log.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

/**
 * Opens the "measurement" shared preferences from the held context on each call, reads wall-clock
 * time through host.clock, and rejects main-thread callers.
 */
public class PreferenceStore {
    public final Host host = new Host();
    public final Context context;
    public final SampledValue errorLog = new SampledValue(this, "health_monitor");
    private final MeasurementUtils utils = new MeasurementUtils();

    public PreferenceStore(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("measurement", Context.MODE_PRIVATE);
    }

    // The preferences open on demand from the context.
    public boolean isInitialized() {
        return context != null;
    }

    public MeasurementUtils getUtils() {
        return utils;
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public static final class Host {
        public final Clock clock = new Clock();
    }

    public static final class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }
}
