/*
 * Caches one string preference. getValue reads it from SharedPreferences on the first call and
 * returns the cached copy afterwards, and setValue writes through with apply and replaces the
 * cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceString
{
    public boolean loaded;
    public final String key;
    public final PreferenceStore preferences;
    public String value;
    
    public PreferenceString(final PreferenceStore preferences, final String key) {
        this.preferences = preferences;
        CommonUtils.checkNotEmpty(key);
        this.key = key;
    }
    
    public final String getValue() {
        if (!this.loaded) {
            this.loaded = true;
            // A missing key gives null. After this first read, changes made to the key elsewhere
            // are not seen here.
            this.value = this.preferences.getPreferences().getString(this.key, null);
        }
        return this.value;
    }
    
    public final void setValue(final String value) {
        final SharedPreferences.Editor edit = this.preferences.getPreferences().edit();
        edit.putString(this.key, value);
        edit.apply();
        this.value = value;
    }
}
