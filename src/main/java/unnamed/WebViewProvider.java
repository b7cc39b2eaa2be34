/*
 * Factory that returns the host's current wrapper's web view, or null when the host has no
 * wrapper.
 */
package unnamed;

public final class WebViewProvider implements Factory {
    public final AdWebHost host;

    public WebViewProvider(AdWebHost host) {
        this.host = host;
    }

    @Override
    public final Object get() {
        WebViewWrapper webViewWrapper = this.host.webViewWrapper;
        return webViewWrapper == null ? null : webViewWrapper.getWebView();
    }
}
