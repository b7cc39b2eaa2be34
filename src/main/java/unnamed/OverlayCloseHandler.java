/*
 * Given a WebViewWrapper, closes its ad overlay if there is one, then closes at most one other
 * overlay, preferring getOverlay over getOtherOverlay; the map is ignored.
 */
package unnamed;

import java.util.Map;

public final class OverlayCloseHandler implements Initializer {

    @Override
    public final void initialize(Object obj, Map map) {
        WebViewWrapper webviewwrapper = (WebViewWrapper) obj;
        if (webviewwrapper.getAdOverlay() != null) {
            webviewwrapper.getAdOverlay().close();
        }
        Overlay overlay = webviewwrapper.getOverlay();
        if (overlay != null) {
            overlay.closeOverlay();
            // Returning here leaves the other overlay open whenever the first one exists.
            return;
        }
        Overlay overlay1 = webviewwrapper.getOtherOverlay();
        if (overlay1 != null) {
            overlay1.closeOverlay();
        } else {
            // Reached only when neither overlay exists; the ad overlay may already have been
            // closed above.
            AdLogger.warn("A GMSG tried to close something that wasn't an overlay.");
        }
    }
}
