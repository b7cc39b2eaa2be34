/*
 * Rebuilds a zzajh from a parcel that holds a header followed by tagged fields. validateHeader
 * yields the end position that bounds the loop, each pass reads one field header and dispatches on
 * it, and ensureAtEnd is called with that same end once the loop stops. newArray supplies typed
 * arrays of zzjah's class for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzajh;

public final class AdErrorParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = CommonUtils.validateHeader(parcel);
        int version = 0;
        String message = null;
        int code = 0;
        int subCode = 0;
        while (parcel.dataPosition() < end) {
            final int read = parcel.readInt();
            // Only the low 16 bits choose the field, but the full header int still goes to each
            // reader. Fields may arrive in any order, and any that are absent keep 0 or null.
            switch (0xFFFF & read) {
                case 1: {
                    code = CommonUtils.readInt(parcel, read);
                    continue;
                }
                case 2: {
                    message = CommonUtils.readString(parcel, read);
                    continue;
                }
                case 3: {
                    subCode = CommonUtils.readInt(parcel, read);
                    continue;
                }
                case 1000: {
                    version = CommonUtils.readInt(parcel, read);
                    continue;
                }
                default: {
                    // Unknown ids are skipped rather than failing, so a parcel with extra fields
                    // still parses.
                    CommonUtils.skipUnknownField(parcel, read);
                    continue;
                }
            }
        }
        CommonUtils.ensureAtEnd(parcel, end);
        // The constructor order is version, code, message, subCode, which is not the field id
        // order of 1, 2, 3 and 1000.
        return new zzajh(version, code, message, subCode);
    }

    @Override
    public final Object[] newArray(int n) {
        return new zzajh[n];
    }
}
