// Stand-in for a Mobile Ads SDK class that is not rebuilt: per-package settings (reads none here).
package unnamed;

import android.content.Context;

public class SettingsBuilder {
    public void init(Context context, String packageName, boolean flag) {}
}
