// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ApiClient {
    interface ConnectionFailedListener {
        void onConnectionFailed(ConnectionResult arg0);
    }
}
