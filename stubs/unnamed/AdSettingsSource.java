// Stand-in for a Mobile Ads SDK class that is not rebuilt: the context and SDK version a settings snapshot reads.
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzayt;

public class AdSettingsSource {
    public Context context;
    public zzayt versionInfo;
}
