// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.IBinder;

public class OnPaidEventListenerStub {
    public static OnPaidEventListener asInterface(IBinder arg0) { return null; }
}
