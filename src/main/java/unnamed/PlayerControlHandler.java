/*
 * Sets a WebViewWrapper's playing state from the keys present in a map and ignores the values.
 */
package unnamed;

import java.util.Map;

public final class PlayerControlHandler implements Initializer {
    @Override
    public final void initialize(Object obj, Map map) {
        WebViewWrapper webViewWrapper = (WebViewWrapper) obj;
        if (map.keySet().contains("start")) {
            webViewWrapper.setPlaying(true);
        }
        // Stop is checked second, so a map with both keys leaves playback off.
        if (map.keySet().contains("stop")) {
            webViewWrapper.setPlaying(false);
        }
    }
}
