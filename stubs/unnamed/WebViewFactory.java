// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class WebViewFactory implements ValueHolder<WebViewWrapper> {
    public WebViewFactory(AdWebHost arg0) {}
    public WebViewWrapper get() { return null; }
}
