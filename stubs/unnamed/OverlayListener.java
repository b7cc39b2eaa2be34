// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Map;

public class OverlayListener {
    public OverlayListener(OverlayManager arg0, Map arg1) {}
}
