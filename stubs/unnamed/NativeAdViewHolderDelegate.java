// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public interface NativeAdViewHolderDelegate {
    default void onAdObjectSet(AdObject2 arg0) {  }
    default void onAdObjectCleared() {  }
    default void onAdObjectUpdated(AdObject2 arg0) {  }
}
