/*
 * Bridges Play services client connection callbacks to l51. On connect it passes the service from
 * the fetcher's cache helper to future.a. On suspension, or when getService throws
 * DeadObjectException, it passes an exception to future.b instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionCallbacks implements BaseGmsClient.BaseConnectionCallbacks {

    public final HttpAssetFetcher fetcher;

    public final l51 future;

    public ConnectionCallbacks(HttpAssetFetcher httpAssetFetcher, l51 future) {
        this.fetcher = httpAssetFetcher;
        this.future = future;
    }

    @Override // BaseGmsClient.BaseConnectionCallbacks
    public final void onConnectionSuspended(int i) {
        // The suspension cause code is appended to the message so that the failure records it.
        this.future.b(new RuntimeException(PaintFactory.concat(34, "onConnectionSuspended: ", i)));
    }

    @Override // BaseGmsClient.BaseConnectionCallbacks
    public final void onConnected(Bundle bundle) {
        try {
            this.future.a(this.fetcher.cacheHelper.getService());
        } catch (DeadObjectException e) {
            this.future.b(e);
        }
    }
}
