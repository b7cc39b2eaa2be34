/*
 * Wraps one SharedPreferences file named after the package and opened in private mode, reached
 * through a static instance guarded by lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings (for now only "key_rate", set once the user has rated the app). The
 * application creates the one instance at start.
 */
public final class AppPreferences {
    public static final Object lock = new Object();
    public static AppPreferences instance;
    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Each call replaces the instance with one built on the given context.
     */
    public static void init(Context context) {
        synchronized (lock) {
            instance = new AppPreferences(context);
        }
    }

    /**
     * Returns null until init has run.
     */
    public static AppPreferences getInstance() {
        synchronized (lock) {
            return instance;
        }
    }

    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so the call does not
        // wait for storage.
        preferences.edit().putBoolean(key, value).apply();
    }
}
