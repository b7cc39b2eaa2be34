/*
 * Client-side Binder proxy for the IAdapterCreator interface. Each call writes its one string
 * argument into a request parcel, sends a numbered transaction (1 creates an adapter, 2 checks
 * availability, 3 creates a secondary adapter), and reads a single result from the reply before
 * recycling it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AdapterCreatorProxy extends InterfaceProxy implements AdapterCreatorApi
{
    public AdapterCreatorProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }
    
    @Override
    public final SecondaryAdapterApi createSecondaryAdapter(final String s) {
        final Parcel data = this.obtainRequestParcel();
        data.writeString(s);
        final Parcel reply = this.transactForReply(3, data);
        final SecondaryAdapterApi adapter = SecondaryAdapterStub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it, because a recycled
        // parcel must not be read.
        reply.recycle();
        return adapter;
    }
    
    @Override
    public final MediationAdapterApi createAdapter(final String s) {
        final Parcel data = this.obtainRequestParcel();
        data.writeString(s);
        final Parcel reply = this.transactForReply(1, data);
        final IBinder strongBinder = reply.readStrongBinder();
        MediationAdapterApi adapter;
        // A null binder in the reply gives a null adapter rather than a wrapper around nothing.
        if (strongBinder == null) {
            adapter = null;
        }
        else {
            // In the same process queryLocalInterface returns the local object itself, so calls
            // skip IPC. Otherwise the binder is wrapped in a MediationAdapterProxy.
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
            if (queryLocalInterface instanceof MediationAdapterApi) {
                adapter = (MediationAdapterApi)queryLocalInterface;
            }
            else {
                adapter = new MediationAdapterProxy(strongBinder);
            }
        }
        reply.recycle();
        return adapter;
    }
    
    @Override
    public final boolean isAdapterAvailable(final String s) {
        final Parcel data = this.obtainRequestParcel();
        data.writeString(s);
        final Parcel reply = this.transactForReply(2, data);
        final boolean available = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return available;
    }
}
