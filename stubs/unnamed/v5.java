// Stands in for the obfuscated name of androidx ContextCompat; hands on to it.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class v5 {
    public static int c(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable e(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
