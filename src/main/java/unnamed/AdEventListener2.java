/*
 * Android IInterface callback that receives ad info, a load result, or an error message.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzvc;

public interface AdEventListener2 extends IInterface {
    void onAdInfo(AdInfo adInfo);

    void onAdLoaded(zzvc loadResult);

    void onErrorMessage(String str);
}
