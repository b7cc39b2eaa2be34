// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import com.google.android.gms.internal.ads.zzvc;

public class NetworkClient {
    public Object infoListener;
    public void onAdLoaded() {}
    public void onAdOpened() {}
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdImpression() {}
    public void onAdImpressionForwarded() {}
    public void onVideoEnded() {}
    public void onAdFailed(zzvc error) {}
    public void onEvent(String name, String info) {}
}
