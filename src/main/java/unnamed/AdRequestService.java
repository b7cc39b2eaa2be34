/*
 * Binder interface that sends an ad request together with the callback that receives its result.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaih;

public interface AdRequestService extends IInterface {

    void sendRequest(zzaih request, AdRequestCallback callback) throws RemoteException;
}
