// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.HashMap;

public class ContextBase {
    public ContextBase() {}
    public ContextBase(Object arg0, Object arg1, HashMap arg2, Object arg3, Object arg4) {}
}
