/*
 * Invokes a static method through reflection and writes its long result as timeMicros into the
 * shared AdSignals builder, setting a presence bit for it. When the start value is nonzero, it
 * also writes the difference as durationMicros and the start as startTimeMicros. All writes happen
 * while holding the builder's lock.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class TimedMetricTask extends ReflectiveTask {
    public long startValue;
    
    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // invoke(null) requires a static method, and unboxing the result means a null return
        // throws NullPointerException.
        long longValue = (Long) method.invoke(null);
        synchronized (this.callback) {
            MessageLite.Builder builder = this.callback;
            // A builder that is already built is copied before it is changed, so a message that
            // was already handed out is left as it was.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            AdSignals signals = (AdSignals) builder.message;
            signals.presenceBits1 |= 2048;
            signals.timeMicros = longValue;
            if (this.startValue != 0) {
                MessageLite.Builder builder2 = this.callback;
                // For example, a start of 1000 and a result of 1600 give a duration of 600.
                long j = longValue - this.startValue;
                if (builder2.isBuilt) {
                    builder2.copyOnWrite();
                    builder2.isBuilt = false;
                }
                AdSignals signals2 = (AdSignals) builder2.message;
                signals2.presenceBits2 |= 65536;
                signals2.durationMicros = j;
                MessageLite.Builder builder3 = this.callback;
                long j2 = this.startValue;
                if (builder3.isBuilt) {
                    builder3.copyOnWrite();
                    builder3.isBuilt = false;
                }
                AdSignals signals3 = (AdSignals) builder3.message;
                signals3.presenceBits2 |= 2097152;
                signals3.startTimeMicros = j2;
            }
        }
    }
    
    public TimedMetricTask(Context2 context2, String str, String str2, AdSignals.Builder builder, long j, int i) {
        super(context2, str, str2, builder, i, 25);
        this.startValue = j;
    }
}
