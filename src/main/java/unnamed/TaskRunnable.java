/*
 * Runnable that, when run, passes the wrapped Context2's value to Keys.schedule.
 */
package unnamed;

public final class TaskRunnable implements Runnable
{
    public final Context2 task;
    
    public TaskRunnable(final Context2 task) {
        this.task = task;
    }
    
    @Override
    public final void run() {
        Keys.schedule(this.task.value);
    }
}
