/*
 * When a mediation request arrives, wraps the NativeAdSource in a NativeAdImpl and hands it on
 * through the listener given at construction.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdRequestForwarder extends NativeAdLoadedCallback {
    public final UnifiedAdModel.LoadedListener listener;

    public AdRequestForwarder(UnifiedAdModel.LoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onMediationRequest(NativeAdSource request) {
        // The stored listener must be an AbstractAdViewAdapter.e, and its field b a
        // NativeListenerAdapter; otherwise these casts throw ClassCastException.
        AbstractAdViewAdapter.e adapterListener = (AbstractAdViewAdapter.e) listener;
        ((NativeListenerAdapter) adapterListener.b).onNativeAdLoaded(adapterListener.a, new AbstractAdViewAdapter.b(new NativeAdImpl(request)));
    }
}
