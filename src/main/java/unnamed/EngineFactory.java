/*
 * Provider that constructs a fresh Engine on each get, from whatever Context and EngineConfig its
 * two providers supply at call time.
 */
package unnamed;

import android.content.Context;

public final class EngineFactory implements Provider {
    
    public final Provider<Context> context;
    public final Provider<EngineConfig> config;

    public EngineFactory(Provider<Context> contextProvider, Provider<EngineConfig> configProvider) {
        this.context = contextProvider;
        this.config = configProvider;
    }

    @Override
    public Object get() {
        return new Engine(this.context.get(), this.config.get());
    }
}
