// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ConfigSetEventHookFactory extends ProviderOf<TypedKey<EventHook>> {
    public ConfigSetEventHookFactory(ProviderOf arg0, ProviderOf arg1) {}
}
