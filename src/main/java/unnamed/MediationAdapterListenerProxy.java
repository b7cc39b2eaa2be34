/*
 * Client-side Binder proxy that turns each listener callback into one transaction on the remote
 * IBinder. Every method takes a parcel from obtainData(), writes its arguments in parameter order,
 * and passes it to sendTransaction with a fixed code. The codes and the write order must stay in
 * step with whatever unpacks them on the other side. Methods without arguments send the parcel
 * from obtainData() unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzaun;
import com.google.android.gms.internal.ads.zzvc;

public final class MediationAdapterListenerProxy extends BaseBinderProxy implements AdEventListener {
  public MediationAdapterListenerProxy(IBinder iBinder) {
    // The descriptor is passed with the binder to the base class and identifies the remote
    // interface these codes belong to.
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
  }

  @Override
  public final void onAdOpened() {
    sendTransaction(2, obtainData());
  }

  @Override
  public final void onAdLeftApplication() {
    sendTransaction(5, obtainData());
  }

  @Override
  public final void onAppEvent(AdBinderInterface adInterface, String value) {
    Parcel data = obtainData();
    // The interface is written first and the string second, so the receiver must read them in that
    // order.
    ParcelHelper.writeStrongInterface(data, adInterface);
    data.writeString(value);
    sendTransaction(10, data);
  }

  @Override
  public final void onAdError(int i, String message) {
    Parcel data = obtainData();
    // Example: onAdError(3, msg) writes int 3, then msg, and sends code 22.
    data.writeInt(i);
    data.writeString(message);
    sendTransaction(22, data);
  }

  @Override
  public final void onAdLoaded() {
    sendTransaction(11, obtainData());
  }

  @Override
  public final void onAdClicked() {
    sendTransaction(4, obtainData());
  }

  @Override
  public final void onAdImpression() {
    sendTransaction(8, obtainData());
  }

  @Override
  public final void onAdFailedToLoad(int i) {
    Parcel data = obtainData();
    data.writeInt(i);
    sendTransaction(17, data);
  }

  @Override
  public final void onAdSkipped(String value) {
    Parcel data = obtainData();
    data.writeString(value);
    sendTransaction(12, data);
  }

  @Override
  public final void onAdFailedToShow(String value) {
    Parcel data = obtainData();
    data.writeString(value);
    sendTransaction(21, data);
  }

  @Override
  public final void onUserEarnedReward(RewardItem reward) {
    Parcel data = obtainData();
    ParcelHelper.writeStrongInterface(data, reward);
    sendTransaction(16, data);
  }

  @Override
  public final void onAdRequestLoaded(zzvc errorParcel) {
    Parcel data = obtainData();
    // Success and failure carry the same parcelable type and differ only in code: 24 here and 23
    // in onAdRequestFailed.
    ParcelHelper.writeParcelable(data, errorParcel);
    sendTransaction(24, data);
  }

  @Override
  public final void onAdRequestFailed(zzvc errorParcel) {
    Parcel data = obtainData();
    ParcelHelper.writeParcelable(data, errorParcel);
    sendTransaction(23, data);
  }

  @Override
  public final void onRewardedVideoLoaded(zzaun adParcel) {
    Parcel data = obtainData();
    ParcelHelper.writeParcelable(data, adParcel);
    sendTransaction(14, data);
  }

  @Override
  public final void onCustomTemplateAdLoaded(TemplateAd templateAd) {
    Parcel data = obtainData();
    ParcelHelper.writeStrongInterface(data, templateAd);
    sendTransaction(7, data);
  }

  @Override
  public final void onAdMetadataChanged() {
    sendTransaction(15, obtainData());
  }

  @Override
  public final void onAdInfo(Bundle bundle) {
    Parcel data = obtainData();
    ParcelHelper.writeParcelable(data, bundle);
    sendTransaction(19, data);
  }

  @Override
  public final void onVideoStarted() {
    sendTransaction(20, obtainData());
  }

  @Override
  public final void onVideoCompleted() {
    sendTransaction(18, obtainData());
  }

  @Override
  public final void onVideoPaused() {
    sendTransaction(1, obtainData());
  }

  @Override
  public final void onAdDismissed() {
    sendTransaction(13, obtainData());
  }

  @Override
  public final void onVideoProgress(int i) {
    Parcel data = obtainData();
    // The int is written as given; no range is checked here.
    data.writeInt(i);
    sendTransaction(3, data);
  }

  @Override
  public final void onAdShown() {
    sendTransaction(6, obtainData());
  }

  @Override
  public final void onCustomEvent(String value, String extra) {
    Parcel data = obtainData();
    // value is written before extra, matching the parameter order.
    data.writeString(value);
    data.writeString(extra);
    sendTransaction(9, data);
  }
}
