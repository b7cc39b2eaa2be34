/*
 * Client-side Binder proxy for the IClearcut interface. Each method packs its arguments into a
 * Parcel from obtainParcel and sends it with sendParcel under a fixed transaction code. Codes 2 to
 * 8 are used, one per method, and the order in which arguments are written must match the order
 * the remote side reads them.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ClearcutProxy extends BaseProxy implements ClearcutService {
    public ClearcutProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.clearcut.IClearcut");
    }

    @Override // unnamed.ClearcutService
    public final void logEventWithDetails(WrappedObject wrappedObject, String str, String str2) {
        // Code 8: the wrapped object is written first, followed by two strings.
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, wrappedObject);
        parcel.writeString(str);
        parcel.writeString(null);
        sendParcel(8, parcel);
    }

    @Override // unnamed.ClearcutService
    public final void logEvent(WrappedObject wrappedObject, String str) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, wrappedObject);
        parcel.writeString(str);
        sendParcel(2, parcel);
    }

    @Override // unnamed.ClearcutService
    public final void sendBytes(byte[] bArr) {
        Parcel parcel = obtainParcel();
        parcel.writeByteArray(bArr);
        sendParcel(5, parcel);
    }

    @Override // unnamed.ClearcutService
    public final void setLogSource(int i) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        sendParcel(6, parcel);
    }

    @Override // unnamed.ClearcutService
    public final void flush() {
        // Code 3 carries no arguments, only the parcel as obtained.
        sendParcel(3, obtainParcel());
    }

    @Override // unnamed.ClearcutService
    public final void sendCounter(int i) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        sendParcel(7, parcel);
    }

    @Override // unnamed.ClearcutService
    public final void setIntArray(int[] iArr) {
        Parcel parcel = obtainParcel();
        parcel.writeIntArray(null);
        sendParcel(4, parcel);
    }
}
