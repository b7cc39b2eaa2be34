// Stand-in for a Mobile Ads SDK static helper: hands on to android.text.TextUtils.
package unnamed;

import android.text.TextUtils;

public class StringChecks {
    public static boolean isNullOrEmpty(String value) {
        return TextUtils.isEmpty(value);
    }
}
