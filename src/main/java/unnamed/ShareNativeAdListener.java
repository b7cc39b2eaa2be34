/*
 * Fills the share screen's native ad template once an ad has loaded, then reveals the template.
 */
package unnamed;

import android.widget.FrameLayout;

import com.melmelor.videomaker.activity.ShareActivity;
import com.melmelor.videomaker.ads.NativeAdSponsoredView;

public final class ShareNativeAdListener implements NativeAd.OnLoadedListener {
    public final ShareActivity activity;

    @Override
    public final void onLoaded(NativeAd ad) {
        // The template gets text color -1, which is opaque white in ARGB, and receives the ad.
        // Only after it holds the ad is it made visible, with 0 meaning View.VISIBLE.
        Intrinsics.e(ad, "ad");
        ((NativeAdSponsoredView) activity.findCachedView(ViewIds.template)).setTextColor(-1);
        ((NativeAdSponsoredView) activity.findCachedView(ViewIds.template)).setNativeAd(ad);
        FrameLayout frameLayout = (NativeAdSponsoredView) activity.findCachedView(ViewIds.template);
        Intrinsics.d(frameLayout, "template");
        frameLayout.setVisibility(0);
    }

    public ShareNativeAdListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }
}
