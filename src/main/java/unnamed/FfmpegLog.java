/*
 * Static helpers that write to the Android log under one tag: log, debug and c write at debug
 * level, and error writes at error level.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log.
 */
public final class FfmpegLog {
    private static final String TAG = "VideoMaker";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void c(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
