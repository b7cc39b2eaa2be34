// Stand-in for the measurement utilities (outside code): hands results to the waiting receivers.
package unnamed;

import android.os.Bundle;

import java.security.SecureRandom;
import java.util.ArrayList;

public class MeasurementUtils {
    private SecureRandom secureRandom;

    public void deliverString(StringResultListener listener, String value) {
        listener.onResult(value);
    }

    public void sendBundleList(BundleListReceiver receiver, ArrayList<Bundle> bundles) {
        receiver.onResult(bundles);
    }

    public SecureRandom getSecureRandom() {
        if (secureRandom == null) {
            secureRandom = new SecureRandom();
        }
        return secureRandom;
    }
}
