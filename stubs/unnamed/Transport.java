// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public interface Transport<T0, T1> {
    default <R> R fetchAd(AdRequestInfo arg0, ComponentProvider arg1) { return null; }
    default <R> R getComponent() { return null; }
    default <R> R load(AdRequestWrapper arg0, java.util.function.Function<RequestParams, ?> arg1) { return null; }
    public static class Creator {
    }
    public static class EncoderFactory {
    }
}
