// Stand-in for a Mobile Ads SDK class that is not rebuilt: the default settings and repository of a session registry.
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzayt;

public class SessionDefaults {
    public AdRepository repository;

    public SessionDefaults(Context context, zzayt info) {}

    public AdSettings getSettings() { return null; }
}
