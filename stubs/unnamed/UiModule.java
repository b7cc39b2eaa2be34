// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.view.View;

public class UiModule {
    public UiListener uiListener;
    public View view;
    public WebViewWrapper webView;
    public SizeSpec sizeSpec;
    public // The final AdsService comes from the UI module, and a null result there throws on the
        // next line.
        AdsService provideAdsService(Object arg0) { return null; }
}
