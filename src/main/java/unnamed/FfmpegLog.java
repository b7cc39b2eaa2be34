package unnamed;

import android.util.Log;

/**
 * The log of the FFmpeg jobs and the music screen.
 */
public final class FfmpegLog {
    public static void log(String message) {
        Log.d("FFmpeg", message);
    }

    public static void debug(String message) {
        Log.d("FFmpeg", message);
    }

    public static void error(String message) {
        Log.e("FFmpeg", message);
    }
}
