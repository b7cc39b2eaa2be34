/*
 * Handles an httpTrack message from an ad web view by reading the tracking URL under key "u". If
 * the ad config does not ask for the offline queue, it runs an HttpTrackTask for the URL on the
 * tracking executor. Otherwise it enqueues a timestamped TrackingEvent carrying the response's
 * request id. A missing URL is only logged.
 */
package unnamed;

import java.util.Map;

public final class HttpTrackHandler implements Initializer {
    public final TrackingExecutor trackingExecutor;
    public final TrackingStore trackingStore;

    public HttpTrackHandler(TrackingExecutor trackingExecutor, TrackingStore trackingStore) {
        this.trackingExecutor = trackingExecutor;
        this.trackingStore = trackingStore;
    }

    @Override // unnamed.Initializer
    public final void initialize(Object obj, Map map) {
        TrackingExecutor trackingExecutor = this.trackingExecutor;
        TrackingStore trackingStore = this.trackingStore;
        AdWebView adWebView = (AdWebView) obj;
        String url = (String) map.get("u");
        if (url == null) {
            CommonUtils.logMessage("URL missing from httpTrack GMSG.");
        } else if (!adWebView.getAdConfig().useOfflineQueue) {
            trackingExecutor.executor.execute(new HttpTrackTask(trackingExecutor, url));
        } else {
            TrackingEvent trackingEvent = new TrackingEvent(AdsServices.instance.clock.now(), ((AdContentProvider) adWebView).getResponseInfo().requestId, url, 2);
            trackingStore.enqueue(new TrackingTask(trackingStore, trackingEvent));
        }
    }
}
