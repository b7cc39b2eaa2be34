// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzayt;

public class AdViewSizeListener extends AdRequestListener {
    public AdViewSizeListener(Context arg0, zzayt arg1, AppConfig arg2, AppDetails arg3) {}
}
