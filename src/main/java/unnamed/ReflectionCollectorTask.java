/*
 * Calls a static method through reflection to get three ints, then records them on the signals
 * message builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectionCollectorTask extends ReflectiveTask {
    public ReflectionCollectorTask(Context2 context2, String str, String str2, SignalsProto.Builder builder, int i) {
        // The final 5 is passed unchanged to the base task.
        super(context2, str, str2, builder, i, 5);
    }

    @Override // unnamed.ReflectiveTask
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // Both values are preset to -1, so they read -1 if the reflective call throws.
        this.callback.setFirstValue(-1L);
        this.callback.setSecondValue(-1L);
        // The returned array must have at least three entries.
        int[] iArr = (int[]) this.method.invoke(null, this.target.context);
        synchronized (this.callback) {
            this.callback.setFirstValue(iArr[0]);
            this.callback.setSecondValue(iArr[1]);
            // Integer.MIN_VALUE marks the third value as absent, and then nothing is written for
            // it.
            if (iArr[2] != Integer.MIN_VALUE) {
                // third value is written straight into the message being built
                MessageLite.Builder builder = this.callback;
                long value = iArr[2];
                // Copies the message first when it has already been built, so the earlier built
                // message is not changed.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                SignalsProto message = (SignalsProto) builder.instance;
                // Sets bit 0x200000 in zzfk together with storing the value in zzhj.
                message.zzfk |= 0x200000;
                message.zzhj = value;
            }
        }
    }
}
