package unnamed;

import java.util.Map;

/**
 * Applies start, stop or cancel commands to a WebViewWrapper's AdWebView, refreshing its state
 * after each change.
 */
public final class ControlEventHandler implements EventHandler {
    @Override
    public final void handle(Object obj, Map map) {
        WebViewWrapper webViewWrapper = (WebViewWrapper) obj;
        // The keys are tested in this order and only the first match acts, so a map holding both
        // start and cancel only increments the count. Map values are ignored.
        if (map.keySet().contains("start")) {
            AdWebView adWebView = (AdWebView) webViewWrapper.getAdWebView();
            // acquires and releases the lock once before updating the count
            synchronized (adWebView.lock) {
            }
            adWebView.activeCount++;
            adWebView.refreshState();
        } else if (map.keySet().contains("stop")) {
            AdWebView adWebView2 = (AdWebView) webViewWrapper.getAdWebView();
            adWebView2.activeCount--;
            adWebView2.refreshState();
        } else if (map.keySet().contains("cancel")) {
            AdWebView adWebView3 = (AdWebView) webViewWrapper.getAdWebView();
            DelayListener delayListener = adWebView3.delayListener;
            if (delayListener != null) {
                delayListener.notifyEvent(DelayEvent.DELAY_PAGE_LOAD_CANCELLED_AD);
            }
            // The cancelled flag is set and the state refreshed before the WebView is destroyed.
            adWebView3.cancelled = true;
            adWebView3.refreshState();
            adWebView3.webView.destroy();
        }
    }
}
