/*
 * Calls a reflected static method with target.a and stores its boolean result on the callback
 * builder as ENUM_TRUE or ENUM_FALSE.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class BooleanResultTask extends ReflectiveTask {
   public BooleanResultTask(TaskContext context, String cls, String mtd, SignalsProto.Builder callback, int proc) {
      super(context, cls, mtd, callback, proc, 48);
   }

   @Override
   public final void invoke() throws IllegalAccessException, InvocationTargetException {
      // This is written before the call, so if the reflective invoke throws, the callback is left
      // at ENUM_FAILURE.
      this.callback.o(BooleanResult.ENUM_FAILURE);
      boolean ret = (boolean)this.method.invoke(null, this.target.a);
      synchronized (this.callback) {
         if (ret) {
            this.callback.o(BooleanResult.ENUM_TRUE);
         } else {
            this.callback.o(BooleanResult.ENUM_FALSE);
         }
      }
   }
}
