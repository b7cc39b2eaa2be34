/*
 * Factory that builds a fresh ExecutingTaskRunner on each get from the Executor and TaskSource its
 * two holders supply at that moment.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutorFactory implements Factory {
    public final ValueHolder<Executor> executorProvider;
    public final ValueHolder<TaskSource> sourceProvider;

    public TaskExecutorFactory(ValueHolder<Executor> executorProvider, ValueHolder<TaskSource> sourceProvider) {
        this.executorProvider = executorProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        return new ExecutingTaskRunner((Executor) this.executorProvider.get(), (TaskSource) this.sourceProvider.get());
    }
}
