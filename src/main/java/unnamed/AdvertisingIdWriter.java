/*
 * Calls a static method reflectively and splits its string result into two longs with
 * LongPairData. Both longs are then stored on the callback's message builder, all while holding
 * the builder's lock.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class AdvertisingIdWriter extends ReflectiveTask {

    public AdvertisingIdWriter(Context2 context, String str, String str2, MessageLite.Builder builder, int i) {
        super(context, str, str2, builder, i, 51);
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // The builder is the lock, so other writers that synchronize on the same builder cannot
        // interleave with these two field updates.
        synchronized (this.callback) {
            LongPairData values = new LongPairData((String) method.invoke(null));
            MessageLite.Builder builder = this.callback;
            long j = values.mFirst;
            // If the builder was already built, it is copied before mutating and then marked
            // unbuilt, so the second write below skips the copy.
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            MessageLite message = (MessageLite) builder.message;
            // Each value is paired with its own bit in zzfk: 4096 goes with zzgz and 8192 goes
            // with zzha.
            message.zzfk |= 4096;
            message.zzgz = j;
            MessageLite.Builder builder2 = this.callback;
            long j2 = values.mSecond;
            if (builder2.built) {
                builder2.copyOnWrite();
                builder2.built = false;
            }
            MessageLite message2 = (MessageLite) builder2.message;
            message2.zzfk |= 8192;
            message2.zzha = j2;
        }
    }
}
