/*
 * A long value stored in SharedPreferences under a fixed key. It is read lazily once and then
 * cached in memory.
 */
package unnamed;

import android.content.SharedPreferences;

public final class LongPreference {
    public final String key;
    public final long defaultValue;
    public long value;
    public boolean loaded;
    public final PreferenceStore prefs;

    public LongPreference(PreferenceStore store, String str, long j) {
        this.prefs = store;
        LogUtils.checkNotEmpty(str);
        this.key = str;
        this.defaultValue = j;
    }

    public final long getValue() {
        // The first read loads the stored value, or defaultValue when the key is absent. Later
        // reads return the cached field without touching preferences.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.prefs.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void setValue(long j) {
        SharedPreferences.Editor edit = this.prefs.getPreferences().edit();
        edit.putLong(this.key, j);
        // apply updates the in-memory preferences at once and writes to disk asynchronously. The
        // cache is set too, so getValue then returns j.
        edit.apply();
        this.value = j;
    }
}
