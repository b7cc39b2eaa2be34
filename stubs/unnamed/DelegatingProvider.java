// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class DelegatingProvider<T> extends ProviderOf<T> {
    public static <R> R setDelegate(ProviderOf arg0, AdClientFactory arg1) { return null; }
}
