// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AppConfigFactory extends ProviderOf<AppConfig> implements ValueHolder<AppConfig>, Provider<AppConfig> {
    public AppConfigFactory(ClientConfig arg0) {}
    public static <R> R provide(ClientConfig arg0) { return null; }
    public AppConfig get() { return null; }
}
