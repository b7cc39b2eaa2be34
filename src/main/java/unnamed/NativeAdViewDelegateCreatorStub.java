/*
 * Turns an IBinder into a NativeAdViewDelegateCreator: null stays null, a same-process object
 * implementing the interface is returned directly, and any other binder is wrapped in a
 * NativeAdViewDelegateCreatorProxy. The super constructor receives an implementation class name.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class NativeAdViewDelegateCreatorStub extends StubBase {
    public NativeAdViewDelegateCreatorStub() {
        super("com.google.android.gms.ads.NativeAdViewDelegateCreatorImpl");
    }

    @Override
    public final Object createDelegate(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
        if (queryLocalInterface instanceof NativeAdViewDelegateCreator) {
            return (NativeAdViewDelegateCreator) queryLocalInterface;
        }
        return new NativeAdViewDelegateCreatorProxy(iBinder);
    }
}
