/*
 * Hands an Application.ActivityLifecycleCallbacks object to an implementer for registration.
 */
package unnamed;

import android.app.Application;

public interface ActivityCallbackRegistrar {
    void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks);
}
