/*
 * Takes a list of pairs of StickerInfo and Bitmap, and adds one disabled StickerView per pair to
 * the activity's sticker container. Each view gets its bitmap with the info's saveMatrix, and uses
 * the info's id as its view id.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.melmelor.videomaker.base.BaseActivity;
import com.melmelor.videomaker.common.StickerView;
import com.melmelor.videomaker.model.StickerInfo;

import java.util.ArrayList;

import kotlin.Pair;

public final class StickerViewAdder<T> implements Consumer {
    public final BaseActivity activity;

    @Override
    public void accept(Object listSticker) {
        // An argument that is not an ArrayList fails here with ClassCastException;
        // checkNotNullValue then rejects null.
        Iterable iterable = (ArrayList) listSticker;
        Intrinsics.checkNotNullValue(iterable, "listSticker");
        for (Pair it : (Iterable<Pair>) iterable) {
            StickerView stickerView = new StickerView(this.activity, null);
            stickerView.setBitmap((Bitmap) it.getSecond(), ((StickerInfo) it.getFirst()).saveMatrix);
            stickerView.setId(((StickerInfo) it.getFirst()).id);
            // Views are added in list order, and FrameLayout draws later children on top, so later
            // stickers cover earlier ones.
            stickerView.setEnabled(false);
            ((FrameLayout) this.activity.findCachedView(ViewIds.stickerContainer)).addView(stickerView);
        }
    }

    public StickerViewAdder(BaseActivity activity) {
        this.activity = activity;
    }
}
