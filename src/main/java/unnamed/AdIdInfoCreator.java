/*
 * Rebuilds a zzajf from a parcel holding a length-bounded run of tagged fields, taking field 1 as
 * a string and field 2 as a Bundle. The platform calls this creator to unparcel such objects and
 * to allocate typed arrays of them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzajf;

public final class AdIdInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int a1 = LogUtils.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < a1) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header give the field id. Unknown ids are skipped, so
            // a field that is absent stays null.
            int i = readInt & 65535;
            if (i == 1) {
                str = LogUtils.readString(parcel, readInt);
            } else if (i != 2) {
                LogUtils.skipField(parcel, readInt);
            } else {
                bundle = LogUtils.readBundle(parcel, readInt);
            }
        }
        LogUtils.ensureAtEnd(parcel, a1);
        return new zzajf(str, bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzajf[i];
    }
}
