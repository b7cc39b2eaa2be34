// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public interface ReleaseListener {
    default void onRelease(Object arg0) {  }
    default void onSuccess(Object arg0) {  }
    default void accept(Object arg0) {  }
}
