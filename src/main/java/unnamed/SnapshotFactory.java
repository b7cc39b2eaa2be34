/*
 * Each get() builds a new TemplateProvider from the clock source currently held.
 */
package unnamed;

public final class SnapshotFactory implements Factory {
    public final ValueHolder<ClockSource> clockSourceProvider;

    public SnapshotFactory(ValueHolder<ClockSource> valueHolder) {
        this.clockSourceProvider = valueHolder;
    }

    @Override // unnamed.Factory
    public final Object get() {
        return new TemplateProvider(this.clockSourceProvider.get());
    }
}
