/*
 * Receives binder calls for the native ad view delegate interface and dispatches them to the
 * abstract methods by transaction code. asInterface returns the local object when the binder lives
 * in the same process, and a proxy otherwise. handleTransaction reads arguments from the data
 * parcel in the order they were written. It calls the matching method and writes a no-exception
 * marker to the reply parcel. Any result follows that marker.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class NativeAdViewDelegateStub extends BinderStubBase implements NativeAdViewDelegateApi {
    public NativeAdViewDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    /**
     * A null binder yields null. A binder whose local interface already implements the API is
     * returned directly, with no proxy wrapping.
     */
    public static NativeAdViewDelegateApi asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
        if (queryLocalInterface instanceof NativeAdViewDelegateApi) {
            return (NativeAdViewDelegateApi) queryLocalInterface;
        }
        return new NativeAdViewDelegateProxy(iBinder);
    }

    @Override // unnamed.BinderStubBase
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            // The string must be read before the binder, matching the caller's write order.
            setAssetView(parcel.readString(), AdObject2.Stub.asInterface(parcel.readStrongBinder()));
            parcel2.writeNoException();
        } else if (i == 2) {
            AdObject2 assetView = getAssetView(parcel.readString());
            // The marker goes before the returned interface, so the caller must read them in that
            // order.
            parcel2.writeNoException();
            ParcelUtils.writeStrongInterface(parcel2, assetView);
        } else if (i == 3) {
            setNativeAd(AdObject2.Stub.asInterface(parcel.readStrongBinder()));
            parcel2.writeNoException();
        } else if (i == 4) {
            destroy();
            parcel2.writeNoException();
        } else if (i == 5) {
            onVisibilityChanged(AdObject2.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt());
            parcel2.writeNoException();
        } else if (i == 6) {
            setClickConfirmingView(AdObject2.Stub.asInterface(parcel.readStrongBinder()));
            parcel2.writeNoException();
        } else if (i == 7) {
            onTouchEvent(AdObject2.Stub.asInterface(parcel.readStrongBinder()));
            parcel2.writeNoException();
        } else if (i == 8) {
            // Media content is resolved here against its own descriptor. A null binder passes null
            // to setMediaContent.
            IBinder readStrongBinder = parcel.readStrongBinder();
            MediaContent mediaContent = null;
            if (readStrongBinder != null) {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
                mediaContent = queryLocalInterface instanceof MediaContent ? (MediaContent) queryLocalInterface : new MediaContentProxy(readStrongBinder);
            }
            setMediaContent(mediaContent);
            parcel2.writeNoException();
        } else if (i != 9) {
            return false;
        } else {
            setMediaViewImageScaleType(AdObject2.Stub.asInterface(parcel.readStrongBinder()));
            parcel2.writeNoException();
        }
        return true;
    }
}
