package unnamed;

import android.content.Context;

/**
 * Each get call builds a new Engine from the current context and config.
 */
public final class EngineFactory implements InstanceProvider {
    
    public final InstanceProvider<Context> context;
    public final InstanceProvider<EngineConfig> config;

    public EngineFactory(InstanceProvider<Context> contextProvider, InstanceProvider<EngineConfig> configProvider) {
        this.context = contextProvider;
        this.config = configProvider;
    }

    @Override
    public Object get() {
        return new Engine(this.context.get(), this.config.get());
    }
}
