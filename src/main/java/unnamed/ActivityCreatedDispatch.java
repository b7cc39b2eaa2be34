/*
 * Captures an activity and its saved state bundle so that dispatch can later replay
 * onActivityCreated on whichever lifecycle callbacks object it is handed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedDispatch implements LifecycleDispatch {
   public final Activity activity;
   public final Bundle savedInstanceState;

   public ActivityCreatedDispatch(Activity activity, Bundle savedInstanceState) {
      this.activity = activity;
      this.savedInstanceState = savedInstanceState;
   }

   @Override
   public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
      // The stored pair is passed as is, so one instance can be dispatched to several callbacks
      // objects in turn.
      callbacks.onActivityCreated(this.activity, this.savedInstanceState);
   }
}
