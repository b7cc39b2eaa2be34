/*
 * Reflectively calls a static method with the target's value and a settings flag, then stores the
 * returned long as elapsedMillis in the shared message builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ElapsedTimeTask extends ReflectiveTask
{
    public final boolean enabled;
    
    public ElapsedTimeTask(final Context2 context2, final String classKey, final String methodKey, final ProtoMessage.Builder builder, final int taskIndex) {
        super(context2, classKey, methodKey, builder, taskIndex, 61);
        // The flag is read once at construction, so later settings changes do not reach this task.
        this.enabled = context2.settings.enabled;
    }
    
    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // The null receiver means the method must be static. Its boxed result is cast and unboxed
        // to long, so a null return throws NullPointerException.
        final long longValue = (long)this.method.invoke(null, this.target.value, this.enabled);
        // Locking the shared builder keeps concurrent tasks from interleaving the copy-on-write
        // step with field writes.
        synchronized (this.callback) {
            final MessageLite.Builder callback = this.callback;
            // Copy the message before writing if it was already built
            if (callback.built) {
                callback.ensureMutable();
                callback.built = false;
            }
            final ProtoMessage protoMessage = (ProtoMessage)callback.instance;
            // Sets presence bit 0x800000 (bit 23) together with the value, so the field reads as
            // set.
            protoMessage.bitField0 |= 0x800000;
            protoMessage.elapsedMillis = longValue;
        }
    }
}
