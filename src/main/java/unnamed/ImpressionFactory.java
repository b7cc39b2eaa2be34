/*
 * Creates a fresh IntentResolverProvider on every get call, fetching the clock source and context
 * from their holders only when asked.
 */
package unnamed;

import android.content.Context;

public final class ImpressionFactory implements Factory {
    public final ValueHolder<ClockSource> clockSourceProvider;
    public final ValueHolder<Context> contextProvider;

    public ImpressionFactory(ValueHolder<ClockSource> clockSourceProvider, ValueHolder<Context> contextProvider) {
        this.clockSourceProvider = clockSourceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new IntentResolverProvider(clockSourceProvider.get(), contextProvider.get());
    }
}
