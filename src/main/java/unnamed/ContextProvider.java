/*
 * Produces a ContextSignal asynchronously by submitting a ContextSignalTask, which is given this
 * object's dependency source and context, to the clock source's submit method.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements RetryableTask<ContextSignal> {
    public final DependencySource dependencyProvider;
    public final ClockSource sessionProvider;
    public final Context context;

    public ContextProvider(DependencySource dependencyProvider, ClockSource sessionProvider, Context context2) {
        this.dependencyProvider = dependencyProvider;
        this.sessionProvider = sessionProvider;
        this.context = context2;
    }

    /**
     * Each call submits a fresh task, so repeated or retried calls start new work rather than
     * reuse an earlier result.
     */
    @Override
    public final Task<ContextSignal> produce() {
        return this.sessionProvider.submit(new ContextSignalTask(this));
    }
}
