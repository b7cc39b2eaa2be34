/*
 * Forwards a resume event for the activity fixed at construction to whichever lifecycle callbacks
 * object is passed in, so one dispatcher can be replayed against many listeners.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumeDispatcher implements ActivityCallbackDispatcher {
    public final Activity activity;

    public ActivityResumeDispatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityResumed(this.activity);
    }
}
