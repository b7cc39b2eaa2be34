/*
 * Holds the connection callback only weakly, so this connection does not keep the callback alive.
 */
package unnamed;

import android.content.ComponentName;

import java.lang.ref.WeakReference;

public final class WeakServiceConnection extends ServiceConnectionBase {
    public WeakReference<ConnectionCallback> connectionRef;

    public WeakServiceConnection(ConnectionCallback callback) {
        this.connectionRef = new WeakReference<>(callback);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // If the callback has already been collected, the disconnect is dropped.
        ConnectionCallback callback = this.connectionRef.get();
        if (callback != null) {
            callback.onDisconnected();
        }
    }
}
