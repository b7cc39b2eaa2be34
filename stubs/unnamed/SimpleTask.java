// Stand-in for the task behind a Play services TaskCompletionSource (outside code): its state and listener queue.
package unnamed;

public class SimpleTask<TResult> {
    public final Object lock = new Object();
    public final ListenerQueue listeners = new ListenerQueue();
    public boolean complete;
    public Exception exception;
    public TResult result;

    public static final class ListenerQueue {
        /**
         * Runs no queued listeners here, unlike a Play services task.
         */
        public void flush(SimpleTask<?> task) {
        }
    }
}
