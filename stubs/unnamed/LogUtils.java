// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.Parcel;

public class LogUtils {
    public static <R> R readHeader(Parcel arg0) { return null; }
    public static <R> R readString(Parcel arg0, int arg1) { return null; }
    public static <R> R skipField(Parcel arg0, int arg1) { return null; }
    public static <R> R readBundle(Parcel arg0, int arg1) { return null; }
    public static <R> R ensureAtEnd(Parcel arg0, int arg1) { return null; }
}
