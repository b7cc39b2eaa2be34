// Stand-in for the Mobile Ads client log that the ad callbacks call.
package unnamed;

import android.content.Context;
import java.util.ArrayList;

import android.util.Log;

/**
 * Apart from arrayListOf, only the two-argument logError and checkNotNull do any work; every other
 * helper ignores its arguments and returns null.
 */
public final class SharedUtils {
    /** Kotlin's arrayListOf, for the colour list of ColorPickerAdapter. */
    public static <T> java.util.ArrayList<T> arrayListOf(T[] items) {
        return kotlin.collections.CollectionsKt.arrayListOf(items);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static <R> R allOf(ArrayList arg0) { return null; }

    public static <T> T checkNotNull(T value, String message) { if (value == null) throw new NullPointerException(message); return value; }

    public static <R> R logError(String arg0) { return null; }

    public static <R> R prepareRequest(Context arg0, Object arg1) { return null; }

    public static <R> R immediateResult(Object arg0) { return null; }

    public static <R> R immediateResult(AdRequestHolder arg0) { return null; }

    public static <R> R createError(Object arg0, Object arg1, Object arg2) { return null; }
}
