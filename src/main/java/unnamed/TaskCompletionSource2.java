/*
 * Completes a SimpleTask once with either a result or an exception. The first setter to mark it
 * complete under task.lock returns true, and every later call returns false. Listeners are flushed
 * after the lock is released.
 */
package unnamed;

public class TaskCompletionSource2<TResult> {
    public final SimpleTask<TResult> task = new SimpleTask();

    public TaskCompletionSource2() {
    }

    public boolean setException(Exception pe) {
        SimpleTask task = this.task;
        if (task != null) {
            // A null exception is rejected before locking, which leaves the task incomplete.
            Logger.checkNotNull(pe, "Exception must not be null");
            synchronized (task.lock) {
                if (task.complete) {
                    return false;
                } else {
                    task.complete = true;
                    task.exception = pe;
                }
            }

            // Flushing outside the synchronized block means listeners run without task.lock held.
            task.listeners.flush(task);
            return true;
        } else {
            throw null;
        }
    }

    /**
     * A null result is accepted and completes the task like any other value.
     */
    public boolean setResult( TResult result) {
       SimpleTask task = this.task;
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            } else {
                task.complete = true;
                task.result = result;
            }
        }

        task.listeners.flush(task);
        return true;
    }
}
