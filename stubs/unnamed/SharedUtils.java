// Stand-in for the Mobile Ads client log that the ad callbacks call.
package unnamed;

import android.util.Log;

public final class SharedUtils {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
