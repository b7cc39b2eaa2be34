/*
 * Relays an app event from a custom template ad to the mediation listener that the owning loader
 * holds. The loader's listener must be an AbstractAdViewAdapter.e whose field b is an
 * InterstitialAdListenerAdapter. The loader wraps the raw ad first, and the event is forwarded
 * only when the wrapped ad is a CustomTemplateAdImpl.
 */
package unnamed;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class CustomTemplateForwarder extends CustomClickListenerStub {
    public final CustomTemplateLoader owner;
    
    @Override
    public final void onResult(CustomTemplateAd headerBinder, String str) {
        CustomTemplateLoader loader = this.owner;
        CustomTemplateAd.Listener listener = loader.listener;
        // With no listener on the loader, the event is dropped and nothing is wrapped.
        if (listener == null) {
            return;
        }
        CustomTemplateAd ad = CustomTemplateLoader.wrapAd(loader, headerBinder);
        InterstitialAdListenerAdapter mediationListener = (InterstitialAdListenerAdapter) ((AbstractAdViewAdapter.e) listener).b;
        if (mediationListener == null) {
            throw null;
        } else if (ad instanceof CustomTemplateAdImpl) {
            try {
                mediationListener.adEventListener.onAppEvent(((CustomTemplateAdImpl) ad).binder, str);
            } catch (RemoteException e) {
                // A RemoteException from the remote listener is logged and not rethrown.
                AdsUtil.logError("#007 Could not call remote method.", e);
            }
        } else {
            AdsUtil.logWarning("Unexpected native custom template ad type.");
        }
    }
    
    public CustomTemplateForwarder(CustomTemplateLoader loader, CustomTemplateAccess access) {
        this.owner = loader;
    }
}
