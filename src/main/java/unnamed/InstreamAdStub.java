/*
 * Dispatches incoming binder transactions for the instream ad interface to abstract methods,
 * chosen by transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class InstreamAdStub extends BinderStubBase implements InstreamAdApi {
    public InstreamAdStub() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAd");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 3 and 7 write an interface into the reply, 4 destroys, and 5 and 6 attach a view;
        // any other code returns false and is treated as unhandled.
        if (code == 3) {
            VideoControllerApi videoController = getVideoController();
            // The no-exception header goes before the payload, in the order the caller reads the
            // reply.
            reply.writeNoException();
            ParcelUtils.writeInterface(reply, videoController);
            return true;
        } else if (code != 4) {
            if (code != 5) {
                if (code != 6) {
                    if (code != 7) {
                        return false;
                    }
                    InstreamAdInfo adInfo = getAdInfo();
                    reply.writeNoException();
                    ParcelUtils.writeInterface(reply, adInfo);
                    return true;
                }
                attachView(AdObject2.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            AdObject2 view = AdObject2.Stub.asInterface(data.readStrongBinder());
            // Binders are read in the order the caller wrote them, view first and then callback.
            IBinder callbackBinder = data.readStrongBinder();
            InstreamAdCallback callback;
            if (callbackBinder == null) {
                callback = null;
            } else {
                // An in-process binder resolves to its local object and a remote one is wrapped in
                // a proxy; a null binder gives a null callback.
                IInterface localInterface = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
                callback = localInterface instanceof InstreamAdCallback ? (InstreamAdCallback) localInterface : new InstreamAdCallbackProxy(callbackBinder);
            }
            attachViewWithCallback(view, callback);
            reply.writeNoException();
            return true;
        } else {
            destroy();
            reply.writeNoException();
            return true;
        }
    }
}
