/*
 * Runs a reflectively resolved static method with the context and a flag, then copies the two
 * numbers built from its string result into the shared signals message builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class AdvertisingIdTask extends ReflectiveTask {
    public AdvertisingIdTask(Context2 context2, String str, String str2, SignalsMessage.Builder builder, int i) {
        super(context2, str, str2, builder, i, 3);
    }

    @Override // unnamed.ReflectiveTask
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        Key<Boolean> key = Keys.invokeFlag;
        boolean booleanValue = AppComponents.instance.flags.get(key).booleanValue();
        // A null receiver means the target method must be static. A non-String result throws
        // ClassCastException here, before any field is written.
        SignalPair signalPair = new SignalPair((String) this.method.invoke(null, this.target.context, Boolean.valueOf(booleanValue)));
        // Both writes run under the builder's lock, so the copy-on-write check and the field
        // updates are not interleaved with other writers of the same builder.
        synchronized (this.callback) {
            MessageLite.Builder builder = this.callback;
            long first = signalPair.first;
            // Copy the message before the first write after it was built
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            SignalsMessage message = (SignalsMessage) builder.instance;
            // The bitwise OR adds one bit without clearing bits that earlier writes already set.
            message.zzdt |= 4;
            message.zzfn = first;
            MessageLite.Builder builder2 = this.callback;
            long second = signalPair.second;
            if (builder2.built) {
                builder2.copyOnWrite();
                builder2.built = false;
            }
            SignalsMessage message2 = (SignalsMessage) builder2.instance;
            message2.zzfk |= 0x400000;
            message2.zzhk = second;
        }
    }
}
