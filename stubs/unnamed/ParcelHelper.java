// Stand-in for the Mobile Ads SDK binder parcel helper: writes a binder interface, or a presence flag and then the parcelable.
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static void writeStrongInterface(Parcel parcel, Object value) {
        parcel.writeStrongBinder(value instanceof IInterface ? ((IInterface) value).asBinder() : null);
    }

    public static void writeParcelable(Parcel parcel, Object value) {
        if (value instanceof Parcelable) {
            ParcelUtils2.writeParcelable(parcel, (Parcelable) value);
        } else {
            parcel.writeInt(0);
        }
    }

    public static boolean readBoolean(Parcel arg0) { return arg0.readInt() != 0; }
}
