/*
 * Task continuation that ignores the incoming task and combines its stored collection through
 * SharedUtils.allOf.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionResolver implements TaskContinuation {
   public final Collection items;

   public CollectionResolver(Collection items) {
      this.items = items;
   }

   @Override
   public final Object resolve(TaskHandle task) {
      // The items are copied into a fresh ArrayList first, so allOf gets a list separate from the
      // stored collection.
      ArrayList list = new ArrayList();
      list.addAll(this.items);
      return SharedUtils.allOf(list);
   }
}
