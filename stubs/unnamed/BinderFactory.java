// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class BinderFactory extends ProviderOf<String> {
    public BinderFactory(ClientConfig arg0) {}
    public static <R> R provide(ClientConfig arg0) { return null; }
}
