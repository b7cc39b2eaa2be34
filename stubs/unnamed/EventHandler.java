// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Map;

public interface EventHandler {
    void handle(Object arg0, Map arg1);
}
