/*
 * Keeps a counter in shared preferences under three keys derived from a name, and can reset it so
 * that a new period starts at the current time.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PersistentCounter {
    public final PreferenceStore store;
    public final String startKey;
    public final String countKey;
    public final String valueKey;
    public final long intervalMillis;

    /**
     * The name must be non-empty and the interval positive; for the name "ads" the keys are
     * "ads:start", "ads:count" and "ads:value".
     */
    public PersistentCounter(PreferenceStore store, String name, long intervalMillis, PreferenceDefault defaults) {
        this.store = store;
        Logger.checkNotEmpty(name);
        Logger.checkArgument(intervalMillis > 0);
        this.startKey = name.concat(":start");
        this.countKey = name.concat(":count");
        this.valueKey = name.concat(":value");
        this.intervalMillis = intervalMillis;
    }

    public final void resetCounter() {
        this.store.checkOnWorkerThread();
        long now = this.store.host.clock.currentTimeMillis();
        // One editor applies all three changes together, and apply writes asynchronously without
        // waiting for disk.
        SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.remove(this.countKey);
        edit.remove(this.valueKey);
        edit.putLong(this.startKey, now);
        edit.apply();
    }
}
