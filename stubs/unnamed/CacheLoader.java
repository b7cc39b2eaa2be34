// Stand-in for a Mobile Ads SDK class that is not rebuilt: the JS engine loader a CacheHolder keeps (never loads).
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzayt;

public class CacheLoader {
    public CacheLoader(Context context, zzayt info, String name, Registrar<JsBridge> onSuccess, Registrar<JsBridge> onFailure) {}
}
