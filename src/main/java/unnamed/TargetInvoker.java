/*
 * A ListenerInvoker that casts each event to ProtoReader and calls its V method with the stored
 * target; other event types throw ClassCastException.
 */
package unnamed;

public final class TargetInvoker implements ListenerInvoker {
   public final EventPayload target;

   public TargetInvoker(EventPayload target) {
      this.target = target;
   }

   @Override
   public final void invoke(Object event) {
      ((ProtoReader)event).V(this.target);
   }
}
