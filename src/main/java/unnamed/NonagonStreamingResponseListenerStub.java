/*
 * Abstract binder stub that turns incoming transactions into callbacks: it reads the argument for
 * each known code from the parcel and passes it to a method that subclasses implement.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzap;

public abstract class NonagonStreamingResponseListenerStub extends BinderStubBase implements NonagonStreamingResponseListener {
    public NonagonStreamingResponseListenerStub() {
        // Interface descriptor string handed to the base class.
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    // Transaction 1 carries a file descriptor, transaction 2 a zzap parcelable; other codes are not handled.
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            ParcelFileDescriptor fd = ParcelUtils.readTypedObject(data, ParcelFileDescriptor.CREATOR);
            onFileDescriptor(fd);
        } else if (code == 2) {
            zzap resp = ParcelUtils.readTypedObject(data, zzap.CREATOR);
            onParcelableResult(resp);
        } else {
            // Unknown codes return false and leave the reply untouched.
            return false;
        }
        // Written only after the callback returns without throwing.
        reply.writeNoException();
        return true;
    }
}
