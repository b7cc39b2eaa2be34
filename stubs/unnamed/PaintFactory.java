// Hands on to StringBuilder, Paint and LayoutInflater under the names that the decompiled code calls
// (inlined Kotlin string templates and view binding).
package unnamed;

import android.os.RemoteException;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PaintFactory {
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String expression) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
        Intrinsics.d(view, expression);
        return view;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder stringBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Inlined Kotlin arithmetic: (width - a * b) * fraction. */
    public static float scaledSpan(float a, float b, int width, float fraction) {
        return (width - a * b) * fraction;
    }

    public static Paint createPaint(boolean antiAlias) {
        Paint paint = new Paint();
        paint.setAntiAlias(antiAlias);
        return paint;
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /** A builder to append to, for a text view whose text is replaced. */
    public static StringBuilder wrap(View view, String name) {
        return new StringBuilder();
    }

    public static View inflate(View parent, int layout, ViewGroup root, boolean attach, String expression) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static StringBuilder newBuilder(View view, String expression) {
        Intrinsics.d(view, expression);
        return new StringBuilder();
    }

    /** (width - count * size) * fraction + offset: the length of a bar inset by count sizes. */
    public static float scaledSpanWithOffset(int count, float size, int width, float fraction, float offset) {
        return (width - count * size) * fraction + offset;
    }

    public static String appendAndBuild(StringBuilder builder, String text, String end) {
        return builder.append(text).append(end).toString();
    }

    public static String concat(int capacity, String text, int value) {
        return concatInt(capacity, text, value);
    }

    /** text followed by value, in a builder of the given capacity. */
    public static String concatInt(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static <R> R logDebug(String arg0) { return null; }

    public static <R> R logWarning(String arg0, RemoteException arg1) { return null; }

    public static <R> R toAdError(Throwable arg0, Object arg1) { return null; }

    public static <R> R reportFailure(Object arg0, Throwable arg1, String arg2) { return null; }


    public static <R> R createAdError(Object arg0, Object arg1, Object arg2) { return null; }
    public static <T> T checkNotNull(T value, String message) { if (value == null) throw new NullPointerException(message); return value; }
}
