// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public interface AdLifecycleListener {
    void onAdFailed();
    void onAdClicked();
    void onAdLoaded();
    void onAppEvent(AdItem arg0, String arg1, String arg2);
    void onAdImpression();
    void onAdOpened();
}
