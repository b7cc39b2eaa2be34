// Stand-in for the Mobile Ads client log and view helpers that the native ad views call.
package unnamed;

import android.os.Parcel;

import android.util.Log;
import android.view.View;

/**
 * Logs ad errors under the tag Ads and shows or hides views; its parcel readers return null
 * without reading.
 */
public final class LogUtils {
    public static void logException(String message, Exception error) {
        Log.e("Ads", message, error);
    }

    public static void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static <R> R readHeader(Parcel arg0) { return null; }

    public static <R> R readString(Parcel arg0, int arg1) { return null; }

    public static <R> R skipField(Parcel arg0, int arg1) { return null; }

    public static <R> R readBundle(Parcel arg0, int arg1) { return null; }

    public static <R> R ensureAtEnd(Parcel arg0, int arg1) { return null; }
    public static String checkNotEmpty(String arg0) { if (android.text.TextUtils.isEmpty(arg0)) throw new IllegalArgumentException("Given String is empty or null"); return arg0; }
}
