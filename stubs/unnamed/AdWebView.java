// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdWebView implements HandlerRegistry, PlaybackController {
    public Object lock;
    public int activeCount;
    public <R> R refreshState() { return null; }
    public DelayListener delayListener;
    public Object cancelled;
    public android.webkit.WebView webView;
    public AdConfig getAdConfig() { return null; }
    public void destroy() {  }
    public void handleEvent() {  }
}
