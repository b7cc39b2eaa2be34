// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.RemoteException;

public interface RewardAdListener extends RewardListener {
    void onAdFailedWithCode(int code) throws RemoteException;
    void onAdLoaded() throws RemoteException;
    void onAdOpened() throws RemoteException;
    void onAdClicked() throws RemoteException;
    void onAdImpression() throws RemoteException;
    void onVideoEnded() throws RemoteException;
    void onAdClosed() throws RemoteException;
}
