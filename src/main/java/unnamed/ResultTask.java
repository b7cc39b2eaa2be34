/*
 * Runs a continuation on a finished input and copies the outcome into the owner's completion
 * source. Canceled input cancels it, and a thrown exception makes it fail. Otherwise, the
 * continuation's return value becomes the result.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

public final class ResultTask implements Runnable {
    public final TaskOwner owner;
    public final TaskInput input;

    public ResultTask(TaskOwner taskOwner, TaskInput taskInput) {
        this.owner = taskOwner;
        this.input = taskInput;
    }

    @Override
    public final void run() {
        if (((CancellableInput) this.input).canceled) {
            this.owner.completion.setCanceled();
            return;
        }
        Object obj = null;
        try {
            obj = this.owner.continuation.then(this.input);
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException that wraps an Exception is unwrapped, so the completion
            // fails with the underlying cause; any other cause leaves the wrapper as the failure.
            if (e.getCause() instanceof Exception) {
                this.owner.completion.setException((Exception) e.getCause());
                return;
            }
            this.owner.completion.setException(e);
            return;
        } catch (Exception ex) {
            this.owner.completion.setException(ex);
            return;
        }
        this.owner.completion.setResult(obj);
    }
}
