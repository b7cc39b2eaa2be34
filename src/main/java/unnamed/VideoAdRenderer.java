/*
 * Transform step that takes a loaded web view, prepares it for native video rendering and returns
 * a future tied to that view. It sets a size spec and installs a listener on the view's client
 * that holds the same future. Only then does it send the render event with the stored JSON.
 */
package unnamed;

import org.json.JSONObject;

public final class VideoAdRenderer implements TaskTransform {
    public final NativeVideoLoader owner;
    public final JSONObject json;

    public VideoAdRenderer(NativeVideoLoader owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public final FutureResult apply(Object video) {
        NativeVideoLoader owner = this.owner;
        JSONObject json = this.json;

        WebViewWrapper webView = (WebViewWrapper) video;

        if (owner != null) {
            WebViewFuture task = new WebViewFuture(webView);
            // The first SizeSpec argument depends only on whether the ad config carries video
            // settings.
            if (owner.adConfig.videoSettings != null) {
                webView.setSizeSpec(new SizeSpec(5, 0, 0));
            } else {
                webView.setSizeSpec(new SizeSpec(4, 0, 0));
            }

            // The client must be a WebClientImpl, or the cast below throws ClassCastException.
            WebClient callback = webView.getClient();

            VideoRenderListener client = new VideoRenderListener(owner, webView, task);

            ((WebClientImpl) callback).videoListener = client;

            // The listener is installed before this dispatch so that it is already in place when
            // the page answers the render event.
            webView.dispatchEvent("google.afma.nativeAds.renderVideo", json);

            return task;
        } else {
            // A null owner raises NullPointerException here instead of returning a task.
            throw null;
        }
    }
}
