/*
 * Signal source that returns an already completed future holding a new empty Bundle, whatever the
 * context.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class EmptySignalProvider implements SignalProvider {
    @Override // unnamed.SignalProvider
    public final SignalFuture<Bundle> getSignals(Context context) {
        return CommonUtils.immediateFuture(new Bundle());
    }
}
