// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.RemoteException;

public interface VideoAdListener {
    void onAdLoaded() throws RemoteException;
    void onAdOpened() throws RemoteException;
}
