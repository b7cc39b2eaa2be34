/*
 * Factory that, on every get(), pairs the current DataSource listener set with the current
 * AppConfig in a new ConfigSetHolder.
 */
package unnamed;

import java.util.Set;

public final class SetAndConfigFactory implements Factory
{
    public final ValueHolder<Set<ListenerWrapper<DataSource>>> setProvider;
    public final ValueHolder<AppConfig>                        configProvider;
    
    public SetAndConfigFactory(final ValueHolder<Set<ListenerWrapper<DataSource>>> setProvider, final ValueHolder<AppConfig> configProvider) {
        this.setProvider = setProvider;
        this.configProvider = configProvider;
    }
    
    @Override
    public final Object get() {
        // Both holders are read fresh on each call, set first and then config. A change in either
        // holder therefore shows up in the next object produced.
        final Set<ListenerWrapper<DataSource>> set = this.setProvider.get();
        final AppConfig configHolder = this.configProvider.get();
        return new ConfigSetHolder(set, configHolder);
    }
}
