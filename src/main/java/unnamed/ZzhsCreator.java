/*
 * Parcelable creator that rebuilds a zzhs from a parcel, and allocates zzhs arrays of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzhs;

public final class ZzhsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzhs(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzhs[i];
    }
}
