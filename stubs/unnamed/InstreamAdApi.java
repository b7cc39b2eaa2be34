// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public interface InstreamAdApi {
    default <R> R getVideoController() { return null; }
    default <R> R getAdInfo() { return null; }
    default <R> R attachView(Object arg0) { return null; }
    default <R> R destroy() { return null; }
    default <R> R attachViewWithCallback(AdObject2 arg0, InstreamAdCallback arg1) { return null; }
}
