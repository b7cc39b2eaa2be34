package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Turns a connection failure into a failed SettableResult by setting a RuntimeException with a
 * fixed message. Details of the ConnectionResult are not passed on.
 */
public final class ConnectionFailureListener implements ApiClient.ConnectionFailedListener {
    public final SettableResult callback;

    public ConnectionFailureListener(SettableResult settableResult) {
        this.callback = settableResult;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.callback.setException(new RuntimeException("Connection failed."));
    }
}
