/*
 * RxJava scheduler that runs its work on one scheduled executor built from a shared thread
 * factory. Direct tasks go straight to that executor. Workers share the same executor but track
 * their own tasks in a composite, so disposing a worker cancels only its own tasks. A rejected
 * submission is reported to the RxJava error handler, and an empty disposable is returned in place
 * of the task.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.schedulers.RxThreadFactory;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {
    /**
     * A pool with no core threads, which the static block shuts down as soon as the class loads.
     */
    public static final ScheduledExecutorService DISPOSED_EXECUTOR = Executors.newScheduledThreadPool(0);

    public static final RxThreadFactory SINGLE_SCHEDULER;

    public final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<>();

    static {
        DISPOSED_EXECUTOR.shutdown();

        // Thread priority comes from the rx2.single-priority system property, defaulting to 5 and
        // clamped to 1 through 10. A value of 12 becomes 10 and a value of 0 becomes 1.
        int priorityIdentification = Math.max(
                1,
                Math.min(
                        10,
                        Integer.getInteger("rx2.single-priority", 5)
                ));

        SINGLE_SCHEDULER = new RxThreadFactory("RxSingleScheduler", priorityIdentification, true);
    }

    public SingleScheduler() {
        RxThreadFactory factory = SINGLE_SCHEDULER;
        // The executor is written only here, at construction, so lazySet is enough to publish it.
        executor.lazySet(SchedulerPoolFactory.create(factory));
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        ObjectHelper.requireNonNull(run, "run is null");
        ScheduledDirectTask task = new ScheduledDirectTask(run);
        try {
            task.setFuture(
                    (delay <= 0
                            ? executor.get().submit(task)
                            : executor.get()
                            .schedule(task, delay, unit)));

            return task;
        } catch (RejectedExecutionException e) {
            RxJavaPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public Scheduler.Worker createWorker() {
        // Every worker receives the same executor, so the workers differ only in which tasks they
        // track and cancel.
        return new SingleWorker(executor.get());
    }

    public static final class SingleWorker extends Scheduler.Worker {
        /**
         * Volatile so that a dispose on one thread is seen by schedule on another.
         */
        public volatile boolean disposed;
        public final ScheduledExecutorService executor;
        public final CompositeDisposable tasks;

        public SingleWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new CompositeDisposable();
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            EmptyDisposable empty = EmptyDisposable.INSTANCE;
            if (disposed) {
                return empty;
            }

            ObjectHelper.requireNonNull(run, "run is null");
            CancellableRunnableFuture task = new CancellableRunnableFuture(run, tasks);

            tasks.add(task);
            try {
                task.setFuture((
                        delay <= 0
                                ? executor.submit((Callable) task)
                                : executor.schedule((Callable) task, delay, unit)));

                return task;
            } catch (RejectedExecutionException e) {
                // A rejection disposes the whole worker, which cancels every task it tracks, not
                // just this one.
                dispose();
                RxJavaPlugins.onError(e);
                return empty;
            }
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
