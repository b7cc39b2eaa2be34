/*
 * Logs how long a signal task ran. When run, it subtracts the start time from the shared clock's
 * elapsedRealtime and logs the task's canonical class name with that difference.
 */
package unnamed;

public final class SignalRuntimeLogger implements Runnable {
    public final RetryableTask task;
    public final long startTime;

    public SignalRuntimeLogger(RetryableTask retryableTask, long j) {
        this.task = retryableTask;
        this.startTime = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RetryableTask retryableTask = this.task;
        long j = this.startTime;
        String canonicalName = retryableTask.getClass().getCanonicalName();
        // startTime must come from the same elapsed-realtime clock. For example, a start of 1000
        // and a current reading of 1250 log 250.
        long elapsedRealtime = ServiceRegistry.instance.clock.elapsedRealtime() - j;
        StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 40);
        sb.append("Signal runtime : ");
        sb.append(canonicalName);
        sb.append(" = ");
        sb.append(elapsedRealtime);
        Logger.log(sb.toString());
    }
}
