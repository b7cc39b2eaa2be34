// Stand-in for the measurement result receiver that takes a list of bundles (outside code).
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public interface BundleListReceiver {
    void onResult(ArrayList<Bundle> bundles);
}
