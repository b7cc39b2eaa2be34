// Stand-in for the Mobile Ads settings manager (MobileAds.initialize, muting, volume): the ad service is not rebuilt.
package unnamed;

import android.content.Context;

public final class c74 {
    private static c74 instance;
    public final Object b = new Object();
    public t54 c;
    public boolean d;
    public boolean e;
    public final y90 g = new y90();
    public d74 h;

    public static synchronized c74 c() {
        if (instance == null) {
            instance = new c74();
        }
        return instance;
    }

    /** The SDK's version string. */
    public String a() {
        // Fixed here, unlike Mobile Ads, which reports its real SDK version.
        return "0.0.0";
    }

    /** Creates the settings client once. */
    public void b(Context context) {
        if (c == null) {
            c = new t54();
        }
    }
}
