/*
 * Parcelable creator that rebuilds zzpx objects from a parcel and allocates zzpx arrays of a
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzpx;

public final class AdParcelCreator implements Parcelable.Creator {
    public AdParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // All field reading is left to the zzpx parcel constructor.
        return new zzpx(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzpx[size];
    }
}
