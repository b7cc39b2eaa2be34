/*
 * Builds, off the main thread, one (StickerInfo, Bitmap) pair per sticker info, in list order, for
 * SlideShow.loadStickers. Image stickers are decoded from the app's assets by path, and text
 * stickers are rendered from their text info by BitmapUtils. Each pair is appended to the list
 * passed in, and that same list is returned.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melmelor.videomaker.base.SlideshowApplication;
import com.melmelor.videomaker.model.StickerInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Pair;

public final class StickerBitmapLoader<V> implements Callable {
    public final ArrayList stickerInfoList;
    public final ArrayList pairs;

    @Override
    public Object call() throws IOException {
        for(StickerInfo stickerInfo : (ArrayList<StickerInfo>) this.stickerInfoList) {
            Bitmap bitmap;
            if(stickerInfo.isSticker) {
                String path = stickerInfo.path;
                Intrinsics.checkNotNullParameter(path, "path");
                // An asset that cannot be opened throws IOException out of call, and the pairs
                // added so far remain in the list.
                InputStream stream = SlideshowApplication.getAppContext().getAssets().open(path);
                Intrinsics.checkNotNullExpressionValue(stream, "SlideshowApplication.get\u2026ntext().assets.open(path)");
                bitmap = BitmapFactory.decodeStream(stream);
                Intrinsics.checkNotNullExpressionValue(bitmap, "BitmapFactory.decodeStream(inputStream)");
            }
            else {
                bitmap = BitmapUtils.instance.renderTextSticker(stickerInfo.textInfo);
            }

            pairs.add(new Pair(stickerInfo, bitmap));
        }

        return pairs;
    }

    public StickerBitmapLoader(ArrayList stickerInfoList, ArrayList pairs) {
        this.stickerInfoList = stickerInfoList;
        this.pairs = pairs;
    }
}
