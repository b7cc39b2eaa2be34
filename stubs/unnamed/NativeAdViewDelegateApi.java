// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public interface NativeAdViewDelegateApi {
    default void setAssetView(String arg0, AdObject2 arg1) {  }
    default AdObject2 getAssetView(String arg0) { return null; }
    default void setNativeAd(AdObject2 arg0) {  }
    default void destroy() {  }
    default void onVisibilityChanged(AdObject2 arg0, int arg1) {  }
    default void setClickConfirmingView(AdObject2 arg0) {  }
    default void onTouchEvent(AdObject2 arg0) {  }
    default void setMediaContent(MediaContent arg0) {  }
    default void setMediaViewImageScaleType(AdObject2 arg0) {  }
}
