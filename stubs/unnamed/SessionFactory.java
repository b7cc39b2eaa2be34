// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class SessionFactory implements ValueHolder<WebViewWrapper> {
    public SessionFactory(AdScope arg0) {}
    public WebViewWrapper get() { return null; }
}
