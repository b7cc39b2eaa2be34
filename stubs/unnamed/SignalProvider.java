// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public interface SignalProvider {
    SignalFuture<Bundle> getSignals(Context arg0);
}
