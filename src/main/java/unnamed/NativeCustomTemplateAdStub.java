/*
 * A Binder stub for a native custom template ad. handleTransaction switches on the transaction
 * code, reads any argument from the data parcel, calls the matching interface method, then writes
 * a no-exception header followed by any result into reply. asInterface is the client-side entry
 * and returns either the local object or a proxy around the binder. Codes 1 to 15 are each tied to
 * one method, so renumbering a case changes which method a caller reaches.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class NativeCustomTemplateAdStub extends BinderStubBase implements AdBinderInterface {

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes with no case fall to default and return false, so they are reported as not
        // handled.
        switch (code) {
            case 1:
                String stringValue = this.getAdMediationId(data.readString());
                // writeNoException comes before the result because a Parcel reply is read
                // exception header first.
                reply.writeNoException();
                reply.writeString(stringValue);
                return true;

            case 2:
                AdImage image = this.getNativeAd(data.readString());
                reply.writeNoException();
                ParcelUtils.c(reply, image);
                return true;

            case 3:
                List<String> list = this.getAvailableAssetNames();
                reply.writeNoException();
                reply.writeStringList(list);
                return true;

            case 4:
                String className = this.getMediationAdapterClassName();
                reply.writeNoException();
                reply.writeString(className);
                return true;

            case 5:
                // Calls with no result still write the header, so the caller can tell normal
                // completion from a thrown error.
                this.setUserId(data.readString());
                reply.writeNoException();
                return true;

            case 6:
                this.recordImpression();
                reply.writeNoException();
                return true;

            case 7:
                VideoController controller = this.getVideoController();
                reply.writeNoException();
                ParcelUtils.c(reply, controller);
                return true;

            case 8:
                this.destroy();
                reply.writeNoException();
                return true;

            case 9:
                AdObject2 frame = this.getAdFrame();
                reply.writeNoException();
                ParcelUtils.c(reply, frame);
                return true;

            case 10:
                // The argument arrives as a strong binder and is converted through
                // WrappedObject.Stub.M1 before loadAd receives it; attachView in case 14 does the
                // same.
                boolean loaded = this.loadAd(WrappedObject.Stub.M1(data.readStrongBinder()));
                reply.writeNoException();
                ParcelUtils.a(reply, loaded);
                return true;

            case 11:
                AdObject2 view = this.getAdFrameView();
                reply.writeNoException();
                ParcelUtils.c(reply, view);
                return true;

            case 12:
                boolean ready = this.isReady();
                reply.writeNoException();
                ParcelUtils.a(reply, ready);
                return true;

            case 13:
                boolean loading = this.isLoading();
                reply.writeNoException();
                ParcelUtils.a(reply, loading);
                return true;

            case 14:
                this.attachView(WrappedObject.Stub.M1(data.readStrongBinder()));
                reply.writeNoException();
                return true;

            case 15:
                this.pause();
                reply.writeNoException();
                return true;

            default:
                return false;
        }

    }

    /**
     * queryLocalInterface finds an object only when the binder is local and registered under this
     * descriptor, so in-process callers skip the proxy.
     */
    public static AdBinderInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            return (AdBinderInterface) (localInterface instanceof AdBinderInterface ? localInterface : new NativeCustomTemplateAdProxy(binder));
        }
    }

    public NativeCustomTemplateAdStub() {
        // The same descriptor string that asInterface queries.
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }
}
