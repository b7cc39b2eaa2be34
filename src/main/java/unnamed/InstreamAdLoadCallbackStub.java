/*
 * A Binder stub base for an instream ad load callback. asInterface returns null for a null binder,
 * the in-process object when the binder has a local interface that implements the callback, and
 * otherwise an InstreamAdLoadCallbackProxy wrapping the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstreamAdLoadCallbackStub extends BinderStubBase implements InstreamAdLoadCallback {
    protected InstreamAdLoadCallbackStub() {
        super(null);
    }

    public static InstreamAdLoadCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
        return (InstreamAdLoadCallback)(localInterface instanceof InstreamAdLoadCallback ? localInterface : new InstreamAdLoadCallbackProxy(binder));
    }
}
