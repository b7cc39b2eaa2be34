// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public interface JsBridge extends JsExecutor {
    default <R> R isReady() { return null; }
    default <R> R newSession() { return null; }
    default void destroy() {  }
}
