// Hands on to androidx ResourcesCompat.getFont under the names the decompiled code calls.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontResolver {
    public static Typeface loadFont(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }

    public static Typeface getTypeface(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
