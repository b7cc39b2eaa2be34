// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class RouteHolder<T> extends ProviderOf<T> {
    public static <R> R bind(ProviderOf arg0, Object arg1) { return null; }
}
