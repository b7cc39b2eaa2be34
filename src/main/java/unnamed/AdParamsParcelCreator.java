/*
 * Parcelable creator for zzjn that leaves all reading to zzjn's Parcel constructor, and returns a
 * typed zzjn array for newArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzjn;

public final class AdParamsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new zzjn(parcel);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new zzjn[n];
    }
}
