package unnamed;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.melmelor.videomaker.activity.SlideshowActivityV2;
import com.melmelor.videomaker.common.StickerView;
import com.melmelor.videomaker.model.StickerInfo;

import java.util.ArrayList;

/**
 * Adds one disabled sticker view to the sticker container for each (info, bitmap) pair in the
 * list; views are added in list order.
 */
public final class StickerViewAdder<T> implements Consumer {
    public final SlideshowActivityV2 activity;

    @Override
    public void accept(Object listSticker) {
        // The cast fails with a ClassCastException unless the argument is an ArrayList.
        Iterable iterable = (ArrayList) listSticker;
        Intrinsics.checkNotNullValue(iterable, "listSticker");
        for (Pair it : (Iterable<Pair>) iterable) {
            StickerView stickerView = new StickerView(this.activity, null);
            stickerView.setBitmap((Bitmap) it.second, ((StickerInfo) it.first).saveMatrix);
            stickerView.setId(((StickerInfo) it.first).id);
            // Disabled so the placed stickers do not respond to input.
            stickerView.setEnabled(false);
            ((FrameLayout) this.activity._$_findCachedViewById(ViewIds.stickerContainer)).addView(stickerView);
        }
    }

    public StickerViewAdder(SlideshowActivityV2 activity) {
        this.activity = activity;
    }
}
