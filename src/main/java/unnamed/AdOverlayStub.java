/*
 * Server side of the binder interface whose descriptor is the IAdOverlay name: incoming
 * transactions are decoded by their code and routed to the abstract lifecycle methods a subclass
 * implements. asInterface is the client-side entry point, returning the local object when the
 * binder lives in the same process or wrapping it in a proxy otherwise.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdOverlayStub extends BinderStubBase implements AdOverlay {
    public AdOverlayStub() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    /**
     * A null binder yields null rather than a proxy, so callers must check the result.
     */
    public static AdOverlay asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        if (queryLocalInterface instanceof AdOverlay) {
            return (AdOverlay) queryLocalInterface;
        }
        return new AdOverlayProxy(iBinder);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 1:
                onCreate(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                break;
            case 2:
                onRestart();
                parcel2.writeNoException();
                break;
            case 3:
                onStart();
                parcel2.writeNoException();
                break;
            case 4:
                onResume();
                parcel2.writeNoException();
                break;
            case 5:
                onPause();
                parcel2.writeNoException();
                break;
            case 6:
                // The bundle is filled in by the overlay and written back to the caller
                Bundle bundle2 = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                onSaveInstanceState(bundle2);
                parcel2.writeNoException();
                ParcelUtils.writeReturnValue(parcel2, bundle2);
                break;
            case 7:
                onStop();
                parcel2.writeNoException();
                break;
            case 8:
                onDestroy();
                parcel2.writeNoException();
                break;
            case 9:
                onUserLeaveHint();
                parcel2.writeNoException();
                break;
            case 10:
                onBackPressed();
                parcel2.writeNoException();
                break;
            case 11:
                boolean allowed = isBackAllowed();
                parcel2.writeNoException();
                // The boolean is written after the exception header, so a reader that skips the
                // header would read the wrong value.
                ParcelUtils.writeBoolean(parcel2, allowed);
                break;
            case 12:
                // The two ints are read in the order the caller wrote them, followed by an
                // optional Intent.
                onActivityResult(parcel.readInt(), parcel.readInt(), ParcelUtils.readParcelable(parcel, Intent.CREATOR));
                parcel2.writeNoException();
                break;
            case 13:
                // The strong binder is wrapped back into a WrappedObject interface before it is
                // handed to the overlay.
                onConfigurationChanged(WrappedObject.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                break;
            case 14:
                onAttached();
                parcel2.writeNoException();
                break;
            default:
                return false;
        }
        return true;
    }
}
