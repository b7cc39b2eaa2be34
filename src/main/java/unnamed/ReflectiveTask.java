/*
 * Finds a method on the target by name and signature, and lets the subclass invoke it. The elapsed
 * time, in microseconds, is then sent to the target's latency reporter. call() runs this and
 * returns null on every path.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectiveTask implements Callable {
    public Method method;

    public abstract void invoke() throws IllegalAccessException, InvocationTargetException;

    public final Context2 target;
    public final MessageLite.Builder callback;
    public final String methodName;
    public final String methodSignature;
    public final int value;
    public final int code;

    public ReflectiveTask(Context2 target, String methodName, String methodSignature, MessageLite.Builder callback, int value, int code) {
        getClass().getSimpleName();
        this.target = target;
        this.methodName = methodName;
        this.methodSignature = methodSignature;
        this.callback = callback;
        this.value = value;
        this.code = code;
    }

    public Void runAndLog() {
        try {
            long nanoTime = System.nanoTime();
            Method method = this.target.findMethod(this.methodName, this.methodSignature);
            this.method = method;
            // When lookup finds no method, nothing is invoked or reported.
            if (method == null) {
                return null;
            }
            invoke();
            LatencyReporter reporter = this.target.latencyReporter;
            // Reporting is skipped when there is no reporter, or when value is Integer.MIN_VALUE.
            // For example, 2,500,000 ns elapsed is reported as 2500.
            if (!(reporter == null || this.value == Integer.MIN_VALUE)) {
                reporter.report(this.code, this.value, (System.nanoTime() - nanoTime) / 1000, null, null);
            }
        } catch (IllegalAccessException | InvocationTargetException unused) {
        }
        return null;
    }

    @Override
    public Object call() {
        return runAndLog();
    }
}
