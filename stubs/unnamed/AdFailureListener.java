// Stand-in for the Mobile Ads SDK's load-failure listener that the ad internals report to: only what they call.
package unnamed;

public interface AdFailureListener {
    default void onError(Object error) { }
    default void onLoadFailed(Object error) { }
    default void onAdFailedToLoad(AdFailedEvent event) { }
}
