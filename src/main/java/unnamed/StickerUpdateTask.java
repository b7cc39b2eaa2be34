/*
 * Adds each bitmap from a list to the activity's sticker layout as a background, in list order. It
 * touches views, so Android requires it to run on the UI thread.
 */
package unnamed;

import android.graphics.Bitmap;

import com.melmelor.videomaker.activity.BaseStickerActivity;
import com.melmelor.videomaker.common.StickerLayout;

import java.util.ArrayList;

public final class StickerUpdateTask implements Runnable {
    public final BaseStickerActivity owner;
    public final ArrayList bitmaps;

    @Override  // java.lang.Runnable
    public final void run() {
        for (Object bitmap : bitmaps) {
            // The layout is looked up again for every bitmap. An empty list does nothing, and any
            // element that is not a Bitmap makes the cast throw.
            StickerLayout layout = this.owner.findViewById(ViewIds.sticker_layout);
            layout.addBackgroundBitmap((Bitmap) bitmap);
        }
    }

    public StickerUpdateTask(BaseStickerActivity owner, ArrayList bitmaps) {
        this.owner = owner;
        this.bitmaps = bitmaps;
    }
}
