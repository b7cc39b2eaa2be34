/*
 * Client-side binder proxy for the banner callback interface. Each method writes its one argument
 * into a request parcel and sends it under a fixed code: 1 for the event, 2 for the string and 3
 * for the ad response. The remote stub must use the same codes to pick the matching method.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzvc;

public final class BannerCallbackProxy extends InterfaceProxy implements BannerAdCallback {
  public BannerCallbackProxy(IBinder base) {
    super(base, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
  }

  @Override
  public final void onString(String message) {
    Parcel data = obtainRequestParcel();
    data.writeString(message);
    transactVoid(2, data);
  }

  @Override
  public final void onEvent(WrappedObject adObject) {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(data, adObject);
    transactVoid(1, data);
  }

  @Override
  public final void onAdResponse(zzvc input) {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, input);
    transactVoid(3, data);
  }
}
