// Stand-in for Play services' binder proxy base (outside code): writes the interface token and runs the transaction.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteBinderBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel newParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Play services' proxy base declares RemoteException on this method; this stub leaves it
     * undeclared and throws the same exception unchecked through rethrow.
     */
    public final Parcel transactForReply(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } catch (RemoteException e) {
            reply.recycle();
            throw RemoteBinderBase.<RuntimeException>rethrow(e);
        } finally {
            data.recycle();
        }
    }

    public final void sendTransaction(int code, Parcel data) {
        transactForReply(code, data).recycle();
    }

    // The service interface declares RemoteException, which the callers catch.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
