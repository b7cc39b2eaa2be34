/*
 * Provider that assembles an AdModule from five injected holders: three name-keyed maps of loaders
 * and renderers, an event wrapper holder and a module config.
 */
package unnamed;

import java.util.Map;

public final class ModuleFactory implements hn3 {

    public final ValueHolder<Map<String, NamedRenderer<AdComponent>>> renderersProvider;

    public final ValueHolder<ModuleConfig> configProvider;

    public final ValueHolder<Map<String, NamedLoader<LoadedAd>>> loadersProvider;

    public final ValueHolder<Map<String, NamedLoader<AdComponent>>> componentLoadersProvider;

    public final ValueHolder<EventWrapper<AdLoadEvent>> eventsProvider;

    public ModuleFactory(ValueHolder<Map<String, NamedLoader<LoadedAd>>> valueHolder, ValueHolder<Map<String, NamedLoader<AdComponent>>> valueHolder2, ValueHolder<Map<String, NamedRenderer<AdComponent>>> valueHolder3, ValueHolder<EventWrapper<AdLoadEvent>> valueHolder4, ValueHolder<ModuleConfig> valueHolder5) {
        this.loadersProvider = valueHolder;
        this.componentLoadersProvider = valueHolder2;
        this.renderersProvider = valueHolder3;
        this.eventsProvider = valueHolder4;
        this.configProvider = valueHolder5;
    }

    @Override
    public final Object get() {
        // The maps and the config are resolved on every get, so each AdModule is built from the
        // values the holders return at that moment.
        Map<String, NamedLoader<LoadedAd>> map = this.loadersProvider.get();
        Map<String, NamedLoader<AdComponent>> map2 = this.componentLoadersProvider.get();
        Map<String, NamedRenderer<AdComponent>> map3 = this.renderersProvider.get();
        // The events holder itself is passed on, not its value, so AdModule receives the holder
        // rather than a resolved EventWrapper.
        ValueHolder<EventWrapper<AdLoadEvent>> valueHolder = this.eventsProvider;
        return new AdModule(map, map2, map3, valueHolder, this.configProvider.get());
    }
}
