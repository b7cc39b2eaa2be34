// Stand-in for the measurement service's parcel helper (outside code): a presence flag, then the value.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils2 {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
