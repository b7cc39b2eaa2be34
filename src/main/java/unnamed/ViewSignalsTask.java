/*
 * A reflective task that calls a static method with a view, its activity and the boolean from
 * Keys.o1. It then copies the returned values into the shared SignalsProto builder: two longs
 * every time, and a string as well when the flag is on. With a null view, nothing is invoked or
 * written.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewSignalsTask extends ReflectiveTask {
    public final Activity activity;
    public final View view;

    public ViewSignalsTask(
            TaskContext context,
            String className,
            String methodName,
            SignalsProto.Builder callback,
            int taskId,
            View view,
            Activity activity) {
        super(context, className, methodName, callback, taskId, 62);
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        if (this.view == null) {
            return;
        } else {
            boolean extended =
                    AdSingletons.j.f.a(Keys.o1).booleanValue();
            // The result array must hold Long values at indexes 0 and 1, and a String at index 2
            // when extended is true; a shorter array or other types throw.
            Object[] results =
                    (Object[]) this.method.invoke(
                            null, new Object[] {this.view, this.activity, extended});
            // Writes happen while holding the callback's monitor, the same lock BooleanResultTask
            // takes for its result writes.
            synchronized (this.callback) {
                MessageLite.Builder builder = this.callback;
                long first = (Long) results[0];
                // If the builder has already built a message, copyOnWrite copies the instance
                // before it is changed, so the built message keeps its old fields; isBuilt is then
                // cleared.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                SignalsProto message = (SignalsProto) builder.instance;
                // Sets bit 26 of zzfk together with storing zzho; the second value uses bit 27
                // with zzhp.
                message.zzfk |= 0x4000000;
                message.zzho = first;
                builder = this.callback;
                long second = (Long) results[1];
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                message = (SignalsProto) builder.instance;
                message.zzfk |= 0x8000000;
                message.zzhp = second;
                if (extended) {
                    builder = this.callback;
                    String name = (String) results[2];
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    // The name is stored through SignalsProto.N instead of a direct field write.
                    SignalsProto.N((SignalsProto) builder.instance, name);
                }
            }

        }
    }
}
