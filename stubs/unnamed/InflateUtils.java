// Stands in for the inlined LayoutInflater.from(parent.context).inflate(...) call with Kotlin's null check.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class InflateUtils {
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot, String expression) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(view, expression);
        return view;
    }
}
