/*
 * Declares activity pause and resume callbacks plus a back-press callback returning a boolean.
 */
package unnamed;

import android.app.Activity;

public interface ActivityBackListener {
    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    boolean onBackPressed(Activity activity);
}
