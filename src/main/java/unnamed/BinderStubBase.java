package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base for Binder stubs that registers its interface descriptor on construction. Any call that
 * Binder's default handling does not claim is passed to handleTransaction.
 */
public abstract class BinderStubBase extends Binder implements IInterface {
    public abstract boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException;

    public BinderStubBase(String str) {
        attachInterface(this, str);
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean z;
        // Codes above 16777215 get Binder's default handling first. Lower codes must carry this
        // stub's descriptor, which enforceInterface checks before the subclass reads the parcel.
        if (i > 16777215) {
            z = super.onTransact(i, parcel, parcel2, i2);
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
            z = false;
        }
        if (z) {
            return true;
        }
        return handleTransaction(i, parcel, parcel2, i2);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
