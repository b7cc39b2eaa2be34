// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import org.json.JSONObject;

/**
 * Each method here returns null or does nothing, so no page is loaded, no event is sent and no
 * listener is kept.
 */
public class WebViewWrapper implements InitializerImpl {
    public android.view.View getView() { return null; }
    public void destroy() {  }
    public <R> R isDestroyed() { return null; }
    public <R> R addListener(String arg0, Object arg1) { return null; }
    public <R> R getAdWebView() { return null; }
    public <R> R updateEnabled(boolean arg0) { return null; }
    public <R> R getNativeAdHost() { return null; }
    public <R> R emitJson(String arg0, JSONObject arg1) { return null; }
    public AdOverlay getAdOverlay() { return null; }
    public <R> R getOverlay() { return null; }
    public <R> R getOtherOverlay() { return null; }
    public <R> R getWebClient() { return null; }
    public <R> R loadData(String arg0, String arg1, String arg2) { return null; }
    public <R> R loadDataWithBaseURL(String arg0, String arg1, String arg2, String arg3, Object arg4) { return null; }
    public <R> R getPlayer() { return null; }
    public <R> R setPlaying(boolean arg0) { return null; }
    public <R> R getClient() { return null; }
    public <R> R dispatchEvent(String arg0, JSONObject arg1) { return null; }
    public <R> R getWebView() { return null; }
    public <R> R setListener(String arg0, JsListenerWrapper arg1) { return null; }
    public <R> R setSizeSpec(SizeSpec arg0) { return null; }
    public void loadUrl(String arg0) {  }
    public void addListener(String arg0, Initializer arg1) {  }
    public void subscribe(String arg0, Initializer<? super InitializerImpl> arg1) {  }
    public void unsubscribe(String arg0, Initializer<? super InitializerImpl> arg1) {  }
    public void onFailure(String arg0) {  }
    public void onSuccess(String arg0, JSONObject arg1) {  }
}
