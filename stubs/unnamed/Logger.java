// Stand-in for the Mobile Ads client log (info level).
package unnamed;

import android.util.Log;

public final class Logger {
    public static void log(String message) {
        Log.i("Ads", message);
    }
}
