// Stand-in for the measurement log (outside code): the MeasurementLogger levels plus what its persisted error log task reads.
package unnamed;

import android.util.Log;

public class GmsLogger extends MeasurementLogger {
    public final Host service;
    public char originChar;
    public long appVersion = -1;

    public GmsLogger(Host service) {
        this.service = service;
    }

    public static Object safeId(String id) {
        return id;
    }

    public void log(int level, String message) {
        Log.println(level, "FA", message);
    }

    // The message, then ": " and the given values joined by ", ".
    public static String formatMessage(boolean quoteStrings, String format, Object first, Object second, Object third) {
        StringBuilder sb = new StringBuilder(format == null ? "" : format);
        String separator = ": ";
        for (Object value : new Object[]{first, second, third}) {
            if (value != null) {
                sb.append(separator).append(quoteStrings && value instanceof String ? "'" + value + "'" : String.valueOf(value));
                separator = ", ";
            }
        }
        return sb.toString();
    }

    public abstract static class Host {
        public ProcessInfo processInfo;

        public abstract PreferenceStore getPersistedConfig();
    }
}
