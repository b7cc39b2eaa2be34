/*
 * Casts its target to WebViewWrapper and releases that wrapper's player if it has one; the map
 * argument is ignored.
 */
package unnamed;

import java.util.Map;

public final class PlayerCleanupHandler implements Initializer {
    @Override
    public final void initialize(Object obj, Map map) {
        PlayerController playerController = ((WebViewWrapper) obj).getPlayer();
        if (playerController != null) {
            playerController.release();
        }
    }
}
