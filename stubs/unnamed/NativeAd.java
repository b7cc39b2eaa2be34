// Stand-in for the Mobile Ads unified native ad and its loaded-ad listener (the ad service is not rebuilt).
package unnamed;

public abstract class NativeAd {
    public abstract Double getStarRating();

    public abstract String getPrice();

    public interface OnLoadedListener {
        void onLoaded(NativeAd ad);
    }
}
