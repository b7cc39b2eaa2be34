package unnamed;

import java.util.concurrent.Executor;

/**
 * A forwarding executor for wrapping all runnables in a safe wrapper that handles any exception
 * thrown during execution.
 */
public class ForwardingExecutor implements Executor {
    /**
     * Executor that receives the wrapped runnables.
     */
    public final Executor delegate;

    public ForwardingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(new SafeRunnable(command));
    }

    /**
     * A safe runnable wrapper to catch all exceptions that are thrown during the execution of this
     * runnable.
     */
    public static class SafeRunnable implements Runnable {
        public final Runnable delegate;

        public SafeRunnable(Runnable delegate) {
            this.delegate = delegate;
        }

        @Override
        public void run() {
            try {
                delegate.run();
            } catch (Exception e) {
                Logger.Q("Executor",
                        "Background execution failure.", e);
            }
        }
    }
}
