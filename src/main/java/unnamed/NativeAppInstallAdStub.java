/*
 * Binder-side dispatcher for a native app-install ad interface. It maps each incoming transaction
 * code to one of the abstract getters or actions of NativeAppInstallAdApi. Codes that take an
 * argument first read a Bundle from the request parcel. Each handled code writes a no-exception
 * marker to the reply parcel, followed by any result. Subclasses supply the actual ad data and
 * behaviour.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

public abstract class NativeAppInstallAdStub extends BaseStub implements NativeAppInstallAdApi {
    public NativeAppInstallAdStub() {
        // The descriptor string identifies this interface to the base stub.
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        String str;
        String str2;
        AdImage adImage;
        AdImageStub adImageStub;
        VideoControllerStub videoControllerStub;
        switch (i) {
            case 2:
                adImageStub = getImageStub();
                // Each reply writes the no-exception marker before its payload, because the
                // reading side expects that order.
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, adImageStub);
                return true;
            case 3:
                // The plain string getters (codes 3, 5, 7, 9 and 10) break out of the switch and
                // share the write at the end. Code 19 writes its string itself.
                str = getHeadline();
                break;
            case 4:
                List list = getImages();
                parcel2.writeNoException();
                parcel2.writeList(list);
                return true;
            case 5:
                str = getBody();
                break;
            case 6:
                adImage = getAdImage();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, adImage);
                return true;
            case 7:
                str = getCallToAction();
                break;
            case 8:
                double starRating = getStarRating();
                parcel2.writeNoException();
                parcel2.writeDouble(starRating);
                return true;
            case 9:
                str = getStore();
                break;
            case 10:
                str = getPrice();
                break;
            case 11:
                Bundle extras = getExtras();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, extras);
                return true;
            case 12:
                destroy();
                parcel2.writeNoException();
                return true;
            case 13:
                videoControllerStub = getVideoController();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, videoControllerStub);
                return true;
            case 14:
                // Codes 14 to 16 each take one Bundle argument, read from the request parcel with
                // Bundle.CREATOR.
                processBundle(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                return true;
            case 15:
                boolean accepted = acceptBundle(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                // The boolean is sent as an int: 1 for true, 0 for false.
                parcel2.writeInt(accepted ? 1 : 0);
                return true;
            case 16:
                reportBundle(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                return true;
            case 17:
                AdInfo adInfo = getAdInfo();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, adInfo);
                return true;
            case 18:
                adImageStub = getSecondaryImageStub();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, adImageStub);
                return true;
            case 19:
                str2 = getExtraText();
                parcel2.writeNoException();
                parcel2.writeString(str2);
                return true;
            default:
                return false;
        }
        // Only the string cases reach this tail, and each of them assigns str first, because every
        // other case returns.
        parcel2.writeNoException();
        parcel2.writeString(str);
        return true;
    }
}
