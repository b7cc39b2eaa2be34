/*
 * Acts as the receiving side of a binder for the attribution-info interface: it dispatches
 * incoming transaction codes to the abstract getText and getImages and writes their results into
 * the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class AttributionInfoStub extends BinderStubBase implements AttributionInfoInterface {
    /**
     * Returns null for a null binder and returns the local object when the binder lives in this
     * process and already implements the interface. Otherwise it wraps the remote binder in a
     * proxy.
     */
    public static AttributionInfoInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        if (queryLocalInterface instanceof AttributionInfoInterface) {
            return (AttributionInfoInterface) queryLocalInterface;
        }
        return new AttributionInfoProxy(iBinder);
    }

    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 2 replies with the text and code 3 with the image list. Any other code returns
        // false, so the transaction counts as unhandled. writeNoException comes first so the reply
        // starts with the no-exception header.
        if (i == 2) {
            String text = getText();
            parcel2.writeNoException();
            parcel2.writeString(text);
            return true;
        } else if (i != 3) {
            return false;
        } else {
            List<AdImage> images = getImages();
            parcel2.writeNoException();
            parcel2.writeList(images);
            return true;
        }
    }
}
