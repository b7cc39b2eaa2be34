/*
 * Enables the WebViewWrapper unless the map's "disabled" value parses as true. A missing value
 * parses as false, which leaves the wrapper enabled.
 */
package unnamed;

import java.util.Map;

public final class DisabledSettingHandler implements Initializer {
    @Override // unnamed.Initializer
    public final void initialize(Object obj, Map map) {
        ((WebViewWrapper) obj).updateEnabled(!Boolean.parseBoolean((String) map.get("disabled")));
    }
}
