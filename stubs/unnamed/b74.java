// Stand-in for the Mobile Ads initialization callback.
package unnamed;

import android.content.Context;

public final class b74 {
    public final c74 manager;
    public final Context context;

    public b74(c74 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
}
