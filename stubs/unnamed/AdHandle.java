// Stand-in for the Mobile Ads native ad loader: the ad service is not rebuilt, so every request ends
// with a load error ("no fill") and no ad reaches the loaded-ad listener.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class AdHandle {
    public final Context context;
    public final String adUnitId;
    public final NativeAd.OnLoadedListener onLoaded;
    public final l90 listener;
    public final AdService adService = new AdService();

    public AdHandle(Context context, String adUnitId, NativeAd.OnLoadedListener onLoaded, l90 listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.onLoaded = onLoaded;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        try {
            adService.loadAd(AdRequestConverter.convert(context, request));
        } catch (RemoteException e) {
            SharedUtils.logError("Failed to load ad.", e);
        }
    }

    public final class AdService {
        public void loadAd(Object request) throws RemoteException {
            listener.t(new u90(3, "No fill."));
        }
    }
}
