// Stand-in for the Mobile Ads SDK banner callback binder interface (IBannerCallback): the three calls its proxy sends.
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzvc;

public interface BannerAdCallback extends IInterface {
    void onEvent(WrappedObject adObject);

    void onString(String message);

    void onAdResponse(zzvc input);
}
