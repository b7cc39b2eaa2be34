// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.IBinder;

public class CustomClickListenerProxy implements CustomClickListener {
    public CustomClickListenerProxy() {}
    public CustomClickListenerProxy(IBinder arg0) {}
}
