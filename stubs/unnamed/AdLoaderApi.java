// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import com.google.android.gms.internal.ads.zzvi;

public interface AdLoaderApi<AdT> {
    boolean loadAd(zzvi adRequest, String adUnitId, LoadParams loadParams, LoadListener<? super AdT> listener);
    boolean isLoading();
}
