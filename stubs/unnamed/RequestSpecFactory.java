// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class RequestSpecFactory extends ProviderOf<RequestSpec> {
    public RequestSpecFactory(ClientConfig arg0) {}
    public static <R> R provide(ClientConfig arg0) { return null; }
}
