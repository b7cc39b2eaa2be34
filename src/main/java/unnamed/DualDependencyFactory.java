/*
 * Builds a new DependencyService on each get call from a clock source and a context, both taken
 * from their holders at that moment.
 */
package unnamed;

import android.content.Context;

public final class DualDependencyFactory implements Factory {

    public final ValueHolder<ClockSource> clockSourceProvider;
    public final ValueHolder<Context> contextProvider;

    @Override
    public final Object get() {
        // The holders are read here rather than in the constructor, so nothing is fetched until
        // get runs.
        ClockSource clockSource = clockSourceProvider.get();
        Context context = contextProvider.get();
        return new DependencyService(clockSource, context);
    }

    public DualDependencyFactory(ValueHolder<ClockSource> clockSourceHolder, ValueHolder<Context> contextHolder) {
        this.clockSourceProvider = clockSourceHolder;
        this.contextProvider = contextHolder;
    }
}
