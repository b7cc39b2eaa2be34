// Stand-in for the Mobile Ads flags: each flag keeps its default.
package unnamed;

import android.content.Context;

public final class vk0 {
    public static final kk0<Boolean> M2 = new kk0<>(Boolean.TRUE);

    public static void a(Context context) {
    }
}
