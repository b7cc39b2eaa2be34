// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

public interface NativeListenerAdapter {
    void onNativeAdLoaded(AbstractAdViewAdapter arg0, UnifiedNativeAdMapper arg1);
}
