// Stand-in for the measurement preferences (outside code): its shared preferences and clock.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

public class PreferenceStore {
    public final Host host = new Host();
    public final Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("measurement", Context.MODE_PRIVATE);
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
