// Stand-in for the Mobile Ads native ad image (the icon).
package unnamed;

import android.graphics.drawable.Drawable;

public final class NativeAdIcon {
    public Drawable drawable;
}
