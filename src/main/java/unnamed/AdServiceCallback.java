/*
 * Binder interface with three callbacks: a zzvc response, an AdEventParcel event and a string.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzvc;

public interface AdServiceCallback extends IInterface {
    void onAdResponse(zzvc zzvc);

    void onEvent(AdEventParcel event);

    void onString(String promptOid);
}
