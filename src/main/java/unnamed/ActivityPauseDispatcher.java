/*
 * Binds one Activity to a pause notification: given any lifecycle callbacks object,
 * dispatchOnPaused reports that stored activity to it as paused.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityPauseDispatcher implements ActivityPauseCallback {
    public final Activity activity;

    public ActivityPauseDispatcher(Activity activity) {
        this.activity = activity;
    }

    @Override // unnamed.ActivityPauseCallback
    public final void dispatchOnPaused(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityPaused(this.activity);
    }
}
