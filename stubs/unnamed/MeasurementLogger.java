// Stand-in for the measurement log (outside code): its levels hand on to android.util.Log.
package unnamed;

import android.util.Log;

import java.util.Arrays;

/**
 * Four log levels, with warn sharing warning's instance, each printing through android.util.Log
 * under the tag FA.
 */
public class MeasurementLogger {
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level info = new Level(Log.INFO);
    public final Level warning = new Level(Log.WARN);
    public final Level error = new Level(Log.ERROR);
    public final Level warn = warning;

    public static final class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... values) {
            Log.println(priority, "FA", values.length == 0 ? message : message + " " + Arrays.toString(values));
        }

        public void logWithValue(String message, Object value) {
            logValue(message, value);
        }

        public void logValue(String message, Object value) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
