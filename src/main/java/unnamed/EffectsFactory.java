/*
 * Builds a new DatabaseHelper on each getValue call from the current values of four providers: two
 * TimedSource providers, a StoreConfig and a SchemaHelper. The providers are queried in
 * constructor-argument order on every call, and nothing is cached here.
 */
package unnamed;

public final class EffectsFactory implements ValueProvider {
    public final ValueProvider<TimedSource> wallClockProvider;

    public final ValueProvider<TimedSource> monotonicClockProvider;

    public final ValueProvider<StoreConfig> configProvider;

    public final ValueProvider<SchemaHelper> schemaProvider;

    public EffectsFactory(ValueProvider<TimedSource> wallClockProvider, ValueProvider<TimedSource> monotonicClockProvider, ValueProvider<StoreConfig> configProvider, ValueProvider<SchemaHelper> schemaProvider
    ) {
        this.wallClockProvider = wallClockProvider;
        this.monotonicClockProvider = monotonicClockProvider;
        this.configProvider = configProvider;
        this.schemaProvider = schemaProvider;
    }

    @Override
    public Object getValue() {
        return new DatabaseHelper(wallClockProvider.getValue(), monotonicClockProvider.getValue(), configProvider.getValue(), schemaProvider.getValue());
    }
}
