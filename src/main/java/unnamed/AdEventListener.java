/*
 * Declares the callbacks an ad component reports through: opening, clicks, impressions, load and
 * show failures, rewards, video playback, metadata and app or custom events. It extends
 * IInterface, so an implementation can be handed across a Binder boundary. Only some methods
 * declare RemoteException, so callers need to catch it just around those calls.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaun;
import com.google.android.gms.internal.ads.zzvc;

public interface AdEventListener extends IInterface {
    void onAdOpened() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAppEvent(AdBinderInterface adBinderInterface, String name) throws RemoteException;

    void onAdError(int code, String message);

    void onAdLoaded();

    void onAdClicked();

    void onAdImpression();

    void onAdFailedToLoad(int code);

    void onAdSkipped(String value);

    void onAdFailedToShow(String value);

    void onUserEarnedReward(RewardItem rewardItem);

    void onAdRequestLoaded(zzvc parcel);

    void onAdRequestFailed(zzvc parcel);

    void onRewardedVideoLoaded(zzaun parcel);

    void onCustomTemplateAdLoaded(TemplateAd templateAd);

    void onAdMetadataChanged();

    void onAdInfo(Bundle bundle);

    void onVideoStarted();

    void onVideoCompleted();

    void onVideoPaused();

    void onAdDismissed();

    void onVideoProgress(int progress) throws RemoteException;

    void onAdShown() throws RemoteException;

    void onCustomEvent(String name, String value);
}
