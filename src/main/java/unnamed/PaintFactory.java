package unnamed;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small helpers for adapters and paths: inflating a row and starting a text (inlined Kotlin string
 * templates and view binding), and a paint.
 */
public final class PaintFactory {
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String expression) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
        Intrinsics.d(view, expression);
        return view;
    }

    public static StringBuilder newBuilder(View view, String expression) {
        Intrinsics.d(view, expression);
        return new StringBuilder();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static StringBuilder stringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static Paint createPaint(boolean antiAlias) {
        Paint paint = new Paint();
        paint.setAntiAlias(antiAlias);
        return paint;
    }

    /** A builder to append to, for a text view whose text is replaced. */
    public static StringBuilder wrap(View view, String name) {
        return new StringBuilder();
    }

    public static View inflate(View parent, int layout, ViewGroup root, boolean attach, String expression) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
