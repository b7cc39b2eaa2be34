// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class NativeImage extends NativeAdBase.Image {
    public Drawable drawable;
    public Uri uri;
    public double scale;
    public int width;
    public int height;
}
