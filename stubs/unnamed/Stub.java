// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.IBinder;

public class Stub {
    public <R> R asInterface(IBinder arg0) { return null; }
    public <R> R M1(IBinder arg0) { return null; }
}
