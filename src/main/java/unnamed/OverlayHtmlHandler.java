/*
 * Loads overlay HTML into a web view wrapper, and first attaches to its web client an
 * OverlayListener built from the same message map.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class OverlayHtmlHandler implements Initializer {
    public final OverlayManager manager;

    public OverlayHtmlHandler(OverlayManager overlayManager) {
        this.manager = overlayManager;
    }

    @Override // unnamed.Initializer
    public final void initialize(Object obj, Map map) {
        OverlayManager overlayManager = this.manager;
        WebViewWrapper webViewWrapper = (WebViewWrapper) obj;
        WebClientHolder clientHolder = webViewWrapper.getWebClient();
        OverlayListener overlayListener = new OverlayListener(overlayManager, map);
        // The cast requires the web client to be a WebViewClientImpl; any other type throws
        // ClassCastException.
        WebViewClientImpl webViewClientImpl = (WebViewClientImpl) clientHolder;
        webViewClientImpl.overlayListener = overlayListener;
        // The no-base-URL path calls getBytes on html, so it requires overlayHtml to be present.
        String html = (String) map.get("overlayHtml");
        String baseUrl = (String) map.get("baseUrl");
        if (TextUtils.isEmpty(baseUrl)) {
            // Without a base URL, the markup is sent as unpadded Base64 of its UTF-8 bytes, so it
            // needs no URL escaping.
            webViewWrapper.loadData(Base64.encodeToString(html.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
            return;
        }
        webViewWrapper.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    }
}
