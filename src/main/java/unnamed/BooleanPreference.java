/*
 * Boolean setting backed by the SharedPreferences of a PreferenceStore. It is read lazily once and
 * cached in memory, and writes update both the stored preference and the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public boolean loaded;
    public boolean value;
    public final String key;
    public final boolean defaultValue;
    public final PreferenceStore store;

    public BooleanPreference(PreferenceStore preferenceStore, String str, boolean z) {
        this.store = preferenceStore;
        Logger.checkNotNull(str);
        this.key = str;
        this.defaultValue = z;
    }

    public final boolean getValue() {
        // The first read loads the stored value, or defaultValue when the key is absent. Later
        // reads return the cached field.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void setValue(boolean z) {
        SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putBoolean(this.key, z);
        edit.apply();
        // The cache is set directly, so this instance returns the new value at once.
        this.value = z;
    }
}
