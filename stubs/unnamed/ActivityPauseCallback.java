// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.app.Application;

public interface ActivityPauseCallback {
    void dispatchOnPaused(Application.ActivityLifecycleCallbacks arg0);
}
