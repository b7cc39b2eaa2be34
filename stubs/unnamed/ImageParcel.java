// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class ImageParcel extends ImageApi {
    public ImageParcel(Drawable arg0, Uri arg1, double arg2, int arg3, int arg4) {}
}
