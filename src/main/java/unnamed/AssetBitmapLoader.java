/*
 * Opens the slide's path from the app assets, decodes it to a bitmap and builds a sticker record
 * for it with a fresh view id and the given start time. The record is appended to the host's
 * sticker list before the call returns it paired with the bitmap, so each call that returns grows
 * that list by one.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.melmelor.videomaker.base.SlideshowApplication;
import com.melmelor.videomaker.model.StickerInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import kotlin.Pair;

public final class AssetBitmapLoader<V> implements Callable {
    public final StickerLoadViewModel host;
    public final StickerItem slide;
    public final long stickerStartUs;

    @Override
    public Object call() throws IOException {
        String path = this.slide.path;
        InputStream input = SlideshowApplication.getAppContext().getAssets().open(path);
        Bitmap bitmap = BitmapFactory.decodeStream(input);
        int viewId = View.generateViewId();
        // 496 marks which of the remaining constructor arguments take their defaults.
        StickerInfo info = new StickerInfo(viewId, this.slide.path, 0L, this.stickerStartUs, null, false, null, 0, 0, 496);
        this.host.stickers.add(info);
        return new Pair<>(info, bitmap);
    }

    public AssetBitmapLoader(StickerLoadViewModel host, StickerItem slide, long stickerStartUs) {
        this.host = host;
        this.slide = slide;
        this.stickerStartUs = stickerStartUs;
    }
}
