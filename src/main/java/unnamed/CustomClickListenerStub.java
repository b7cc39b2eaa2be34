package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Receives custom-click calls over Binder and unpacks each one into an onResult call carrying a
 * template ad and a string.
 */
public abstract class CustomClickListenerStub extends BinderStubBase implements CustomClickListener {
    public CustomClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    /**
     * Returns null for a null binder. If the binder already holds a local CustomClickListener,
     * that object is returned; otherwise the binder is wrapped in a new CustomClickListenerProxy.
     */
    public static CustomClickListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
        return queryLocalInterface instanceof CustomClickListener ? (CustomClickListener) queryLocalInterface : new CustomClickListenerProxy(iBinder);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only transaction code 1 is handled. Returning false for any other code leaves the call
        // unclaimed.
        if (i != 1) {
            return false;
        }
        // The binder is read before the string, and this order must match the order in which the
        // caller wrote the parcel. A null binder yields a null template ad.
        IBinder binder = parcel.readStrongBinder();
        CustomTemplateAd templateAd;
        if (binder == null) {
            templateAd = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            templateAd = queryLocalInterface instanceof CustomTemplateAd ? (CustomTemplateAd) queryLocalInterface : new CustomTemplateAdProxy(binder);
        }
        onResult(templateAd, parcel.readString());
        parcel2.writeNoException();
        return true;
    }
}
