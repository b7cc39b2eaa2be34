package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder stub that decodes three transaction codes and dispatches them: code 1 to onAdObjectSet,
 * code 2 to onAdObjectCleared, and code 3 to onAdObjectUpdated.
 */
public abstract class NativeAdViewHolderDelegateStub extends BinderStubBase implements NativeAdViewHolderDelegate {
    /**
     * A null binder stays null, and a local NativeAdViewHolderDelegate is returned directly. Any
     * other binder is wrapped in a new NativeAdViewHolderDelegateProxy.
     */
    public static NativeAdViewHolderDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
        return queryLocalInterface instanceof NativeAdViewHolderDelegate ? (NativeAdViewHolderDelegate) queryLocalInterface : new NativeAdViewHolderDelegateProxy(iBinder);
    }

    public NativeAdViewHolderDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes 1 and 3 each read one strong binder and convert it through
        // AdObject2.Stub.asInterface; code 2 reads nothing. Any other code returns false, so the
        // call stays unclaimed.
        if (i == 1) {
            onAdObjectSet(AdObject2.Stub.asInterface(parcel.readStrongBinder()));
            parcel2.writeNoException();
        } else if (i == 2) {
            onAdObjectCleared();
            parcel2.writeNoException();
        } else if (i != 3) {
            return false;
        } else {
            onAdObjectUpdated(AdObject2.Stub.asInterface(parcel.readStrongBinder()));
            parcel2.writeNoException();
        }
        return true;
    }
}
