/*
 * Server side of a Binder interface for a unified native ad. handleTransaction maps each
 * transaction code to one abstract method and reads any argument from the incoming parcel. It then
 * writes a no-exception header into the reply, followed by the result. Subclasses supply the ad
 * data and actions. Codes 2 through 32 are handled and return true; any other code returns false.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class UnifiedNativeAdStub extends BinderStubBase implements AdServiceInterface {
    public UnifiedNativeAdStub() {
        // This descriptor names the Binder interface that the stub serves.
        super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Every case calls the method before writing to the reply, so an exception thrown by the
        // method leaves handleTransaction before any header is written.
        switch (i) {
            case 2:
                String callToAction = getCallToAction();
                // The no-exception header comes before the value, matching the order in which the
                // caller reads the reply: exception header first, then the result.
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                break;
            case 3:
                List images = getImages();
                parcel2.writeNoException();
                parcel2.writeList(images);
                break;
            case 4:
                String price = getPrice();
                parcel2.writeNoException();
                parcel2.writeString(price);
                break;
            case 5:
                AdImage icon = getIcon();
                parcel2.writeNoException();
                // Object results are written with ParcelUtils.writeInterface; plain values use the
                // Parcel write methods directly.
                ParcelUtils.writeInterface(parcel2, icon);
                break;
            case 6:
                String store = getStore();
                parcel2.writeNoException();
                parcel2.writeString(store);
                break;
            case 7:
                String mediaContentUrl = getMediaContentUrl();
                parcel2.writeNoException();
                parcel2.writeString(mediaContentUrl);
                break;
            case 8:
                double starRating = getStarRating();
                parcel2.writeNoException();
                parcel2.writeDouble(starRating);
                break;
            case 9:
                String message = getMessage();
                parcel2.writeNoException();
                parcel2.writeString(message);
                break;
            case 10:
                String advertiser = getAdvertiser();
                parcel2.writeNoException();
                parcel2.writeString(advertiser);
                break;
            case 11:
                VideoController videoController = getVideoController();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, videoController);
                break;
            case 12:
                String body = getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                break;
            case 13:
                // Codes with no result, such as 13, write only the header.
                destroy();
                parcel2.writeNoException();
                break;
            case 14:
                AdChoicesInfo adChoicesInfo = getAdChoicesInfo();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, adChoicesInfo);
                break;
            case 15:
                // Bundle arguments for codes 15 to 17 are read with ParcelUtils.readTyped and
                // Bundle.CREATOR.
                reportClick(ParcelUtils.readTyped(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                break;
            case 16:
                boolean isEventAllowed = isEventAllowed(ParcelUtils.readTyped(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                // Here the boolean is written as an int, 1 or 0, while codes 24 and 30 use
                // ParcelUtils.writeBoolean.
                parcel2.writeInt(isEventAllowed ? 1 : 0);
                break;
            case 17:
                reportTouch(ParcelUtils.readTyped(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                break;
            case 18:
                AdObject2 secondaryImage = getSecondaryImage();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, secondaryImage);
                break;
            case 19:
                AdObject2 image = getImage();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, image);
                break;
            case 20:
                Bundle extras = getExtras();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, extras);
                break;
            case 21: {
                // A null binder passes a null listener. When the binder lives in this process,
                // queryLocalInterface returns the local OnAdEventListener, which is used directly;
                // otherwise calls go through an UnconfirmedClickProxy.
                IBinder binder = parcel.readStrongBinder();
                OnAdEventListener listener;
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
                    listener = localInterface instanceof OnAdEventListener
                            ? (OnAdEventListener) localInterface
                            : new UnconfirmedClickProxy(binder);
                }
                setListener(listener);
                parcel2.writeNoException();
                break;
            }
            case 22:
                destroyAd();
                parcel2.writeNoException();
                break;
            case 23:
                List muteThisAdReasons = getMuteThisAdReasons();
                parcel2.writeNoException();
                parcel2.writeList(muteThisAdReasons);
                break;
            default:
                // Codes above 23 reach this nested switch through the outer default. For example,
                // 27 calls recordImpression and returns true, while 40 returns false.
                switch (i) {
                    case 24:
                        boolean hasVideoContent = hasVideoContent();
                        parcel2.writeNoException();
                        ParcelUtils.writeBoolean(parcel2, hasVideoContent);
                        break;
                    case 25:
                        // Codes 25, 26 and 32 turn the raw binder into a callback through the
                        // matching stub's asInterface.
                        setFullScreenCallback(FullScreenCallbackStub.asInterface(parcel.readStrongBinder()));
                        parcel2.writeNoException();
                        break;
                    case 26:
                        setOnPaidEventListener(OnPaidEventListenerStub.asInterface(parcel.readStrongBinder()));
                        parcel2.writeNoException();
                        break;
                    case 27:
                        recordImpression();
                        parcel2.writeNoException();
                        break;
                    case 28:
                        startLoading();
                        parcel2.writeNoException();
                        break;
                    case 29:
                        VideoCallbacks videoCallbacks = getVideoCallbacks();
                        parcel2.writeNoException();
                        ParcelUtils.writeInterface(parcel2, videoCallbacks);
                        break;
                    case 30:
                        boolean isLoading = isLoading();
                        parcel2.writeNoException();
                        ParcelUtils.writeBoolean(parcel2, isLoading);
                        break;
                    case 31:
                        VideoProvider videoProvider = getVideoProvider();
                        parcel2.writeNoException();
                        ParcelUtils.writeInterface(parcel2, videoProvider);
                        break;
                    case 32:
                        setAdListener(AdListenerStub.asInterface(parcel.readStrongBinder()));
                        parcel2.writeNoException();
                        break;
                    default:
                        return false;
                }
        }
        // Returning true signals that the code was handled and the reply was written.
        return true;
    }
}
