/*
 * Client-side binder proxy for the interface named by descriptor. obtainRequestParcel starts a
 * request with the descriptor token. The caller writes its arguments, then transactVoid or
 * transactForReply sends the request and recycles the request parcel. The request parcel must not
 * be used after either call.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class InterfaceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public InterfaceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Both parcels are recycled in finally, so nothing may touch data after this call. A remote
     * exception written into the reply is rethrown by readException.
     */
    public final void transactVoid(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                // Flag 0 makes a normal two-way call that blocks until the remote side replies.
                remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The caller owns the returned reply and must recycle it. data is recycled in every case,
     * while the reply is recycled here only when a RuntimeException escapes transact or
     * readException.
     */
    public final Parcel transactForReply(int code, Parcel data) {
        try {
            Parcel result = Parcel.obtain();
            try {
                remote.transact(code, data, result, 0);
                result.readException();
                return result;
            } catch (RuntimeException e) {
                result.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Parcel obtainRequestParcel() {
        Parcel result = Parcel.obtain();
        result.writeInterfaceToken(descriptor);
        return result;
    }

    // Rethrows checked binder exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
