/*
 * Builds a Bundle from SharedPreferences values chosen by a JSON spec. provide() submits a
 * PreferenceBundleTask for this provider to the loader. readPreferences walks the JSON array,
 * reads each named preference and copies it under a new Bundle key only when its stored type fits
 * the requested kind.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PreferenceBundleProvider implements RetryableTask<JsonModifier<Bundle>> {
    public PreferenceBundleProvider(ClockSource loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final Task<JsonModifier<Bundle>> provide() {
        return this.loader.submit(new PreferenceBundleTask(this));
    }

    /**
     * Each array entry gives a Bundle key "bk", a preference path "sk" and a "type"; entries with
     * an empty key, an empty path or an unknown type add nothing.
     */
    public static Bundle readPreferences(Context context, JSONArray jSONArray) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject optJSONObject = jSONArray.optJSONObject(i);
            String optString = optJSONObject.optString("bk");
            String optString2 = optJSONObject.optString("sk");
            int i2 = 0;
            // Types 0, 1 and 2 become kinds 1, 2 and 3; a missing or other type leaves 0, which
            // skips the entry.
            switch (optJSONObject.optInt("type", -1)) {
                case 0:
                    i2 = 1;
                    break;
                case 1:
                    i2 = 2;
                    break;
                case 2:
                    i2 = 3;
                    break;
            }
            if (!TextUtils.isEmpty(optString) && !TextUtils.isEmpty(optString2) && i2 != 0) {
                // "sk" is either "key" or "file/key"
                String[] split = optString2.split("/");
                Object obj = null;
                // A path with two or more slashes, e.g. "a/b/c", is skipped. One part reads the
                // default preferences; two parts read the named file in private mode (0). split
                // drops trailing empty parts, so "prefs/" reads key "prefs" from the default file,
                // and "/" yields no parts.
                if (split.length <= 2 && split.length != 0) {
                    SharedPreferences sharedPreferences = null;
                    String str = null;
                    if (split.length == 1) {
                        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                        str = split[0];
                    } else {
                        sharedPreferences = context.getSharedPreferences(split[0], 0);
                        str = split[1];
                    }
                    // An absent key gives null, which skips the entry.
                    obj = sharedPreferences.getAll().get(str);
                }
                if (obj != null) {
                    // The kind indexes PreferenceTypeMap.cases, and that value picks the branch; a
                    // value whose runtime type does not fit is left out without error.
                    switch (PreferenceTypeMap.cases[i2 - 1]) {
                        case 1:
                            if (obj instanceof String) {
                                bundle.putString(optString, (String) obj);
                                break;
                            } else {
                                break;
                            }
                        // Integer, Long and Float each keep their own width in the Bundle; other
                        // types, such as a String, are not copied.
                        case 2:
                            if (obj instanceof Integer) {
                                bundle.putInt(optString, ((Integer) obj).intValue());
                                break;
                            } else if (obj instanceof Long) {
                                bundle.putLong(optString, ((Long) obj).longValue());
                                break;
                            } else if (obj instanceof Float) {
                                bundle.putFloat(optString, ((Float) obj).floatValue());
                                break;
                            } else {
                                break;
                            }
                        case 3:
                            if (obj instanceof Boolean) {
                                bundle.putBoolean(optString, ((Boolean) obj).booleanValue());
                                break;
                            } else {
                                break;
                            }
                        default:
                            break;
                    }
                }
            }
        }
        return bundle;
    }

    public final ClockSource loader;
    public final Context context;
}
