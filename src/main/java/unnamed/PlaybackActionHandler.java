/*
 * Pauses or resumes the given ad view according to the "action" entry in the map.
 */
package unnamed;

import java.util.Map;

public final class PlaybackActionHandler implements Initializer {
    @Override
    public final void initialize(Object obj, Map map) {
        PlaybackController controller = (AdWebView) obj;
        String str = (String) map.get("action");
        // Calling equals on the literal means a missing action is ignored instead of throwing.
        if ("pause".equals(str)) {
            controller.pause();
        } else if ("resume".equals(str)) {
            controller.resume();
        }
    }
}
