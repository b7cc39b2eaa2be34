package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Fetches a long through a reflected static, no-argument method and caches it for the whole
 * process. It then writes that value into the shared message builder as clientTimestamp.
 */
public final class ClientTimestampRequest extends ReflectiveTask {
    public static volatile Long cachedValue;
    public static final Object lock = new Object();

    public ClientTimestampRequest(SignalContext signalContext, String str, String str2, ProtoMessage.Builder builder, int i) {
        super(signalContext, str, str2, builder, i, 22);
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking on the volatile cachedValue. Once one call has succeeded, later
        // calls on any instance skip the reflective call and reuse the cached value.
        if (cachedValue == null) {
            synchronized (lock) {
                if (cachedValue == null) {
                    cachedValue = (Long) this.method.invoke(null, new Object[0]);
                }
            }
        }
        // The builder is locked so that the bitField change and the timestamp are written
        // together, with respect to other code that locks the same builder.
        synchronized (this.callback) {
            MessageLite.Builder builder = this.callback;
            long longValue = cachedValue.longValue();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProtoMessage message = (ProtoMessage) builder.instance;
            message.bitField |= 0x100000;
            message.clientTimestamp = longValue;
        }
    }
}
