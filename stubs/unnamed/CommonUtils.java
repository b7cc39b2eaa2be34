// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import java.util.Set;

public class CommonUtils {
    public static <T> T checkNotNull(T value) { if (value == null) throw new NullPointerException("null reference"); return value; }
    /**
     * These parcel helpers return null without reading the parcel, unlike Play services'
     * SafeParcelReader, which reads each field; a null result unboxed to int throws
     * NullPointerException.
     */
    public static <R> R validateHeader(Parcel arg0) { return null; }
    public static <R> R readInt(Parcel arg0, int arg1) { return null; }
    public static <R> R readString(Parcel arg0, int arg1) { return null; }
    public static <R> R skipUnknownField(Parcel arg0, int arg1) { return null; }
    public static <R> R ensureAtEnd(Parcel arg0, int arg1) { return null; }
    public static <R> R immediateFuture(Bundle arg0) { return null; }
    public static <R> R failedFuture(PackageLookupException arg0) { return null; }
    public static <R> R logMessage(String arg0) { return null; }
    public static <R> R logException(String arg0, RemoteException arg1) { return null; }
    public static <R> R immediateResult(DefaultSignal arg0) { return null; }
    public static void checkArgument(boolean expression) { if (!expression) throw new IllegalArgumentException(); }
    public static String checkNotEmpty(String arg0) { if (android.text.TextUtils.isEmpty(arg0)) throw new IllegalArgumentException("Given String is empty or null"); return arg0; }
    public static <T> T checkNotNull(T value, String message) { if (value == null) throw new NullPointerException(message); return value; }
}
