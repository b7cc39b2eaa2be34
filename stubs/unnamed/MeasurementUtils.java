// Stand-in for the measurement utilities (outside code): hands results to the waiting receivers.
package unnamed;

import android.os.Bundle;

import java.security.SecureRandom;
import java.util.ArrayList;

public class MeasurementUtils {
    public ComponentContext component;
    private SecureRandom secureRandom;

    public void deliverString(StringResultListener listener, String value) {
        listener.onResult(value);
    }

    public void sendBundleList(BundleListReceiver receiver, ArrayList<Bundle> bundles) {
        receiver.onResult(bundles);
    }

    // The bytes go to the callback as its body.
    public void sendBytes(ResponseCallback callback, byte[] bytes) {
        callback.onResponse(null, 0, null, bytes, null);
    }

    public SecureRandom getSecureRandom() {
        if (secureRandom == null) {
            secureRandom = new SecureRandom();
        }
        return secureRandom;
    }
}
