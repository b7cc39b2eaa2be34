// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public interface HandlerRegistry {
    default <R> R registerHandler(String arg0, Object arg1) { return null; }
}
