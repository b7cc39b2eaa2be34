package unnamed;

import android.widget.FrameLayout;

import com.melmelor.videomaker.activity.ShareActivity;
import com.melmelor.videomaker.ads.NativeAdMediumView;

public final class ShareNativeAdListener implements LoadedNativeAd.OnLoadedListener {
    public final ShareActivity activity;

    /**
     * Sets white text (-1 is 0xFFFFFFFF) before attaching the ad, then shows the template (0 is
     * View.VISIBLE).
     */
    @Override
    public final void onLoaded(LoadedNativeAd ad) {
        Intrinsics.e(ad, "ad");
        ((NativeAdMediumView) activity.findCachedView(ViewIds.template)).setTextColor(-1);
        ((NativeAdMediumView) activity.findCachedView(ViewIds.template)).setNativeAd(ad);
        FrameLayout frameLayout = (NativeAdMediumView) activity.findCachedView(ViewIds.template);
        Intrinsics.d(frameLayout, "template");
        frameLayout.setVisibility(0);
    }

    public ShareNativeAdListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }
}
