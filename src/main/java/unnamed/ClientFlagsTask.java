/*
 * Runs a reflective call that reads a Long from a static method and stores it as clientFlags on a
 * shared ClientSignals builder, setting that field's presence bit.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ClientFlagsTask extends ReflectiveTask {
    public static volatile Long cachedValue;


    public static final Object LOCK = new Object();

    public ClientFlagsTask(Context2 context, String str, String str2, ClientSignals.Builder builder, int i) {
        super(context, str, str2, builder, i, 33);
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // Uses double-checked locking, so the static method runs once successfully and its result
        // is then reused by every later task. The volatile field publishes the value to other
        // threads.
        if (cachedValue == null) {
            synchronized (LOCK) {
                if (cachedValue == null) {
                    cachedValue = (Long) method.invoke(null, new Object[0]);
                }
            }
        }
        synchronized (callback) {
            MessageLite.Builder builder = this.callback;
            long value = cachedValue;
            // A builder that was already built is copied before the write, so the built message
            // stays unchanged. Holding the builder's lock keeps concurrent tasks from interleaving
            // their writes.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ClientSignals signals = (ClientSignals) builder.instance;
            signals.presenceBits |= 0x8000000;
            signals.clientFlags = value;
        }
    }
}
