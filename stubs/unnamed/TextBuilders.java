// Hands on to StringBuilder under the name that the decompiled screens call (Kotlin's string templates).
package unnamed;

import android.view.View;

public final class TextBuilders {
    public static StringBuilder checkedBuilder(View view, String name) {
        Intrinsics.checkNotNullExpressionValue(view, name);
        return new StringBuilder();
    }
}
