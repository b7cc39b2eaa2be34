// Stand-in for the Mobile Ads interstitial: the ad service is not rebuilt, so no ad ever loads.
package unnamed;

import android.content.Context;

public final class InterstitialAd extends BaseAd {
    public final Context context;
    public String adUnitId;
    public AdRequest request;
    public l90 listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Requests an ad; none is served. */
    public void b(AdRequest request) {
        this.request = request;
    }

    public void c(l90 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return false;
    }

    public void f() {
    }
}
