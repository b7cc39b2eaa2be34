package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Wrapper of an Runnable that can have an associated Future task and thus participate in cancellation/disposing.
 *
 * @see Runnable
 * @see Future
 * @see java.util.concurrent.Executor
 */
public final class CancellableRunnableFuture extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Disposable {

    public static final long serialVersionUID = -6120223772001106981L;

    public final Runnable task;

    public static final Object RUNNER_DONE = new Object();
    public static final Object CANCELLED = new Object();
    public static final Object CANCELLED_INTERRUPT = new Object();
    public static final Object FINISHED = new Object();

    /**
     * Slot 0 holds the owning TaskGroup or RUNNER_DONE/FINISHED. Slot 1 holds the Future or a
     * terminal marker. Slot 2 holds the running thread while run() executes.
     */
    private static final int FUTURE_INDEX = 1;
    private static final int RUNNER_INDEX = 0;
    private static final int THREAD_INDEX = 2;

    /**
     * Creates a CancellableRunnableFuture wrapping an Runnable.
     *
     * @param task the Runnable to execute, not null (not validated)
     */
    public CancellableRunnableFuture(Runnable task, DisposableContainer runner) {
        super(3);
        this.task = task;
        lazySet(RUNNER_INDEX, runner);
    }

    /**
     * Sets a Future on this Disposable to handle interruption of the wrapped Runnable.
     *
     * @param f the future to set on this Disposable
     */
    public void setFuture(Future<?> f) {
        // The CAS loop means a Future set after dispose is cancelled at once, with the interrupt
        // flag dispose chose. Once FINISHED, the Future is ignored.
        for (; ; ) {
            Object o = get(FUTURE_INDEX);
            if (o == FINISHED) {
                return;
            }
            if (o == CANCELLED) {
                f.cancel(false);
                return;
            }
            if (o == CANCELLED_INTERRUPT) {
                f.cancel(true);
                return;
            }
            if (compareAndSet(FUTURE_INDEX, o, f)) {
                return;
            }
        }
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void dispose() {
        boolean stopIt;
        Object f;

        // first cancel the inner task as fast as possible
        for (; ; ) {
            f = get(FUTURE_INDEX);
            if (f == FINISHED || f == CANCELLED || f == CANCELLED_INTERRUPT) {
                break;
            }

            // Interrupts only when dispose runs on a thread other than the one running task, so a
            // task disposing itself does not interrupt its own thread.
            stopIt = get(THREAD_INDEX) != Thread.currentThread();

            // The marker records the interrupt choice so a later setFuture cancels the same way.
            if (compareAndSet(FUTURE_INDEX, f, stopIt ? CANCELLED_INTERRUPT : CANCELLED)) {
                if (f != null) {
                    ((Future<?>) f).cancel(stopIt);
                }
                break;
            }
        }

        // remove ourselves so there is no unnecessary GC pressure
        for (; ; ) {
            f = get(RUNNER_INDEX);
            // Removal from the group happens at most once, by whichever of dispose or run swaps
            // the slot first.
            if (f == FINISHED || f == RUNNER_DONE || f == null) {
                break;
            }
            if (compareAndSet(RUNNER_INDEX, f, RUNNER_DONE)) {
                ((DisposableContainer) f).delete(this);
                break;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        Object o = get(RUNNER_INDEX);
        return o == RUNNER_DONE || o == FINISHED;
    }

    @Override
    public void run() {
        // save thread so dispose() can interrupt if necessary
        lazySet(THREAD_INDEX, Thread.currentThread());
        try {
            task.run();
        } catch (Throwable ex) {
            // Exceptions from task go to handleError and are not rethrown.
            RxJavaPlugins.onError(ex);
        } finally {
            lazySet(THREAD_INDEX, null);

            // Remove ourselfs from the worker and prevent repeated removals
            Object f = get(RUNNER_INDEX);
            if (f != RUNNER_DONE && compareAndSet(RUNNER_INDEX, f, FINISHED)) {
                if (f != null) {
                    ((DisposableContainer) f).delete(this);
                }
            }

            // Release the Future held by this task so that
            // the Runnable can be GCd from the caller's side and
            // setFuture can't succeed after the execution
            for (; ; ) {
                f = get(FUTURE_INDEX);
                // Cancel markers are kept so a late setFuture still cancels the Future.
                if (f == CANCELLED || f == CANCELLED_INTERRUPT) {
                    break;
                }
                if (compareAndSet(FUTURE_INDEX, f, FINISHED)) {
                    break;
                }
            }
        }
    }
}
