// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdWebHost {
    public WebViewWrapper webView;
    public <R> R resumeListeners(EventMonitor arg0) { return null; }
    public WebViewWrapper webViewWrapper;
}
