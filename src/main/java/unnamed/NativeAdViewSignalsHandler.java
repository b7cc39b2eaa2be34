/*
 * Answers a view-signals request by emitting "nativeAdViewSignalsReady" on the WebView passed as
 * the first argument. The event carries the host's view signals, or an empty JSON object when the
 * host or its signals are missing. The map is ignored.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class NativeAdViewSignalsHandler implements Initializer {
    @Override
    public final void initialize(Object obj, Map map) {
        WebViewWrapper webView = (WebViewWrapper) obj;
        NativeAdHost host = webView.getNativeAdHost();
        if (host != null) {
            JSONObject signals = host.getViewSignals();
            if (signals != null) {
                webView.emitJson("nativeAdViewSignalsReady", signals);
                return;
            }
        }
        webView.emitJson("nativeAdViewSignalsReady", new JSONObject());
    }
}
