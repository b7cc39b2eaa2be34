package unnamed;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small helpers for adapters and paths: inflating a row and starting a text.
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

    public static Paint createPaint(boolean antiAlias) {
        return new Paint(antiAlias ? Paint.ANTI_ALIAS_FLAG : 0);
    }

    /** (width - count * size) * fraction + offset: the length of a bar inset by count sizes. */
    public static float scaledSpanWithOffset(int count, float size, int width, float fraction, float offset) {
        return (width - count * size) * fraction + offset;
    }
}
