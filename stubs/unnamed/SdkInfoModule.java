// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import com.google.android.gms.internal.ads.zzayt;

public class SdkInfoModule {
    public static zzayt provide(ProviderOf arg0) { return null; }
}
