/*
 * Provides stateless helpers for thread checks, display density math, stack trace capture, UUID
 * re-encoding, empty-string tests and finding the Activity behind a view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.UUID;

public final class ViewUtils {
    static {
        "0123456789abcdef".toCharArray();
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Divides by density and rounds to the nearest whole dp: 300 px at density 2.0 gives 150, and
     * 301 px gives 150.5, which rounds to 151. A zero density yields infinity, which rounds to
     * Long.MAX_VALUE, so check hasValidDensity first.
     */
    public static long pxToDp(double px, DisplayMetrics displayMetrics) {
        return Math.round(px / ((double) displayMetrics.density));
    }

    public static String stackTraceToString(Throwable throwable) {
        StringWriter sw = new StringWriter();
        ThrowablePrinter.INSTANCE.printStackTrace(throwable, new PrintWriter(sw));
        return sw.toString();
    }

    public static boolean hasValidDensity(DisplayMetrics displayMetrics) {
        return displayMetrics != null && displayMetrics.density != 0.0f;
    }

    public static String normalizeUuid(String uuid) {
        String str = uuid;
        // Null, and anything not shaped as a hyphenated 8-4-4-4-12 hex UUID, is returned
        // unchanged.
        if (str == null || !str.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
            return uuid;
        }
        UUID normalizedUuid = UUID.fromString(str);
        // The 128 bits are packed big-endian into 16 bytes, most significant half first, before
        // Tasks.encodeBytes encodes them.
        byte[] bytes = new byte[16];
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        byteBuffer.putLong(normalizedUuid.getMostSignificantBits());
        byteBuffer.putLong(normalizedUuid.getLeastSignificantBits());
        return Tasks.encodeBytes(bytes, true);
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static Activity findActivity(View view) {
        View rootView = view.getRootView();
        if (rootView == null) {
            // Falls back to the view itself when it has no root view.
            rootView = view;
        }
        Context context = rootView.getContext();
        // Unwraps at most ten ContextWrapper layers looking for an Activity. A context that is not
        // a wrapper, or a deeper chain, returns null.
        for (int i = 0; (context instanceof ContextWrapper) && i < 10; i++) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
