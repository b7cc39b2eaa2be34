/*
 * Registrar that does not keep the callbacks it is given; it immediately calls their
 * onActivityPaused with the stored activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class LifecyclePausedDispatcher implements ActivityCallbackRegistrar {

    public final Activity activity;

    public LifecyclePausedDispatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityPaused(activity);
    }
}
