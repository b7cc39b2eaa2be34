/*
 * Supplies retryable tasks: each getTask call submits the shared ConfigSignalCallable to the
 * dispatcher, so every retry gets a fresh Task.
 */
package unnamed;

public final class ConfigTaskProvider implements RetryableTask<ConfigSignal> {
    public final ClockSource dispatcher;

    public ConfigTaskProvider(ClockSource dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Task<ConfigSignal> getTask() {
        return dispatcher.submit(ConfigSignalCallable.INSTANCE);
    }
}
