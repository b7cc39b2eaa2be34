/*
 * ReflectiveTask that reflectively calls a static method with the target's context and stores its
 * Long result in the callback.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveSetupTask extends ReflectiveTask {
    public ReflectiveSetupTask(TaskContext taskContext, String str, String str2, ProtoMessage.Builder builder, int i) {
        super(taskContext, str, str2, builder, i, 12);
    }

    @Override // unnamed.ReflectiveTask
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // -1 is stored first, so it stays in place if the call throws.
        this.callback.setValue(-1L);
        this.callback.setValue((Long) this.method.invoke(null, this.target.context));
    }
}
