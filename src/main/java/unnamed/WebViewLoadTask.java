/*
 * Runnable that loads the stored HTML into the handler's ad web view as base64 data with a UTF-8
 * charset. Base64 keeps characters such as # or % in the markup from being read as URL syntax, and
 * NO_PADDING drops trailing = characters.
 */
package unnamed;

import android.util.Base64;
import java.nio.charset.StandardCharsets;

public final class WebViewLoadTask implements Runnable {
    public final AdWebViewHandler handler;
    public final String html;

    public WebViewLoadTask(AdWebViewHandler adWebViewHandler, String str) {
        this.handler = adWebViewHandler;
        this.html = str;
    }

    public final void run() {
        AdWebViewHandler handler = this.handler;
        String str = this.html;
        handler.adWebView.loadData(Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
    }
}
