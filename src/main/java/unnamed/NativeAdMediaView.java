/*
 * Builds a MediaView for a native ad during construction. It unwraps the ad frame's Context,
 * creates a MediaView in it and asks the ad to load into that view. mediaView stays null if there
 * is no context, a call fails or loadAd returns false, so callers must check it.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.MediaView;

public final class NativeAdMediaView implements NativeMediaContent {

    public final MediaView mediaView;

    public final AdBinderInterface nativeAd;

    public NativeAdMediaView(AdBinderInterface nativeAd) {
        this.nativeAd = nativeAd;
        Context context = null;
        MediaView mediaView = null;
        try {
            // lets the checked exception be caught even if the call does not declare it
            if (false) {
                throw (RemoteException) null;
            }
            context = (Context) DynamicWrapper.unwrap(nativeAd.getAdFrame());
        } catch (RemoteException | NullPointerException e) {
            GmsUtils.logError("", e);
        }
        if (context != null) {
            MediaView mediaView2 = new MediaView(context);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The view is passed inside a DynamicWrapper and kept only when loadAd returns
                // true.
                if (nativeAd.loadAd(new DynamicWrapper<>(mediaView2))) {
                    mediaView = mediaView2;
                }
            } catch (RemoteException e2) {
                GmsUtils.logError("", e2);
            }
        }
        this.mediaView = mediaView;
    }
}
