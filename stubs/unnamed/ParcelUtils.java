// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.internal.ads.zzvc;

public class ParcelUtils {
    /**
     * This overload reads the presence flag and then the parcelable, as the SDK's helper does; the
     * Creator overloads below read nothing and give null.
     */
    public static <T> T readParcelable(Parcel arg0, android.os.Parcelable.Creator<T> arg1) { return arg0.readInt() == 0 ? null : arg1.createFromParcel(arg0); }
    public static <T> T readTyped(Parcel arg0, android.os.Parcelable.Creator<T> arg1) { return arg0.readInt() == 0 ? null : arg1.createFromParcel(arg0); }
    public static <R> R readParcelable(Parcel arg0, Creator arg1) { return null; }
    /**
     * The write methods here put nothing into the parcel and always return null, unlike the SDK's
     * parcel helpers, which write the value.
     */
    public static <R> R writeReturnValue(Parcel arg0, Bundle arg1) { return null; }
    public static <R> R writeBoolean(Parcel arg0, boolean arg1) { return null; }
    public static <R> R writeStrongInterface(Parcel arg0, WrappedObject arg1) { return null; }
    public static <R> R writeParcelable(Parcel arg0, zzvc arg1) { return null; }
    public static <R> R writeParcelable(Parcel arg0, WrappedObject arg1) { return null; }
    public static <R> R writeInterface(Parcel arg0, VideoControllerApi arg1) { return null; }
    public static <R> R writeInterface(Parcel arg0, InstreamAdInfo arg1) { return null; }
    public static <R> R writeStrongInterface(Parcel arg0, AdObject2 arg1) { return null; }
    public static <R> R writeInterface(Parcel arg0, AdImageStub arg1) { return null; }
    public static <R> R writeInterface(Parcel arg0, AdImage arg1) { return null; }
    public static <R> R writeParcelable(Parcel arg0, Bundle arg1) { return null; }
    public static <R> R writeInterface(Parcel arg0, VideoControllerStub arg1) { return null; }
    public static <R> R writeInterface(Parcel arg0, AdInfo arg1) { return null; }
    public static <R> R c(Parcel arg0, AdImage arg1) { return null; }
    public static <R> R c(Parcel arg0, AdVideoController arg1) { return null; }
    public static <R> R c(Parcel arg0, WrappedObject arg1) { return null; }
    public static <R> R c(Parcel arg0, AdObject2 arg1) { return null; }
    public static <R> R c(Parcel arg0, VideoController arg1) { return null; }
    public static <R> R a(Parcel arg0, boolean arg1) { return null; }
    public static <R> R readTypedObject(Parcel arg0, Creator arg1) { return null; }
    public static <R> R readTypedObject(Parcel arg0, Object arg1) { return null; }
    public static <R> R writeInterface(Parcel arg0, VideoController arg1) { return null; }
    public static <R> R writeInterface(Parcel arg0, AdChoicesInfo arg1) { return null; }
    public static <R> R readTyped(Parcel arg0, Creator arg1) { return null; }
    public static <R> R writeInterface(Parcel arg0, AdObject2 arg1) { return null; }
    public static <R> R writeInterface(Parcel arg0, VideoCallbacks arg1) { return null; }
    public static <R> R writeInterface(Parcel arg0, VideoProvider arg1) { return null; }
}
