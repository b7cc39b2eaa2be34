/*
 * Factory that builds a new Prefetcher on every get(), reading the config, the clock and the
 * string from their providers in that order at call time. Whether calls share a config or clock
 * depends only on those providers.
 */
package unnamed;

public final class PrefetchFactory implements Factory {
    public final ValueHolder<PrefetchConfig> configProvider;

    public final ValueHolder<ClockSource> clockProvider;

    public final ValueHolder<String> tagProvider;

    public PrefetchFactory(ValueHolder<PrefetchConfig> provider, ValueHolder<ClockSource> provider2, ValueHolder<String> provider3) {
        this.configProvider = provider;
        this.clockProvider = provider2;
        this.tagProvider = provider3;
    }

    @Override
    public final Object get() {
        PrefetchConfig config = this.configProvider.get();
        ClockSource clock = this.clockProvider.get();
        String str = this.tagProvider.get();
        return new Prefetcher(config, clock, str);
    }
}
