// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzvc;

public interface PrimaryAdListener {
    void onAdFailedWithError(zzvc error) throws RemoteException;
    void onAdFailedWithCode(int code) throws RemoteException;
    void onAdClosed() throws RemoteException;
}
