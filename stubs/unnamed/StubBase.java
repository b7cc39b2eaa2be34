// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.IBinder;

public class StubBase {
    public StubBase() {}
    public StubBase(String arg0) {}
    public Object createDelegate(IBinder arg0) { return null; }
}
