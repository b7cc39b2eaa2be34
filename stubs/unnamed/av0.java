// Stand-in for the Mobile Ads start-up helper: nothing to set up without the ad service.
package unnamed;

import android.content.Context;

public final class av0 {
    public static av0 b;

    public void a(Context context, String appId) {
    }
}
