/*
 * Factory whose get reads the held ValueModule's value field anew on each call.
 */
package unnamed;

public final class FieldProvider implements Factory {
   public final ValueModule holder;

   public FieldProvider(ValueModule holder) {
      this.holder = holder;
   }

   @Override
   public final Object get() {
      return this.holder.value;
   }
}
