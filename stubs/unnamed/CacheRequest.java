// Stand-in for a Mobile Ads SDK class that is not rebuilt: the request info and ad request a cache lookup is given.
package unnamed;

import com.google.android.gms.internal.ads.zzasu;

public class CacheRequest {
    public AdRequestInfo info;
    public zzasu adRequest;
}
