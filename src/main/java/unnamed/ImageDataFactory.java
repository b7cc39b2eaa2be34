/*
 * Builds a new ImageDataSource on each get call, reading the clock source and the Android context
 * from their holders at call time, not at construction.
 */
package unnamed;

import android.content.Context;

public final class ImageDataFactory implements Factory {
    public final ValueHolder<ClockSource> clockSourceProvider;
    public final ValueHolder<Context> contextProvider;

    public ImageDataFactory(ValueHolder<ClockSource> clockSourceProvider, ValueHolder<Context> contextProvider) {
        this.clockSourceProvider = clockSourceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ImageDataSource(clockSourceProvider.get(), contextProvider.get());
    }
}
