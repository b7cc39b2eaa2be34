/*
 * Initializer that ignores its payload and params and calls the target controller's handleEvent,
 * holding the target weakly so it can be collected; the origin argument is not stored.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakLifecycleListener implements Initializer<Object> {
   public WeakReference<ListenerTarget> targetRef;

   public WeakLifecycleListener(ListenerTarget target, ListenerOrigin origin) {
      this.targetRef = new WeakReference<>(target);
   }

   @Override
   public final void initialize(Object unpacked, Map<String, String> params) {
      ListenerTarget target = this.targetRef.get();
      if (target != null) {
         target.controller.handleEvent();
      }
   }
}
