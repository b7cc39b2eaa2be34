// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.content.ComponentName;

public class ServiceConnectionBase {
    public void onServiceDisconnected(ComponentName arg0) {  }
}
