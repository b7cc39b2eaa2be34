// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class PageFactory implements ValueHolder<PageBase> {
    public PageFactory(WebViewFactory arg0) {}
    public PageBase get() { return null; }
}
