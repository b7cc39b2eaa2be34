package unnamed;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.LiveData;

import com.melmelor.videomaker.base.SlideshowApplication;
import com.melmelor.videomaker.model.StickerInfo;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;

/**
 * Loads sticker images from assets and looks up sticker info by ID.
 */
public final class StickerLoadViewModel extends PlayerViewModel {
    public final LiveValue<Pair<StickerInfo, Bitmap>> stickerBitmapLiveData = new LiveValue<>();
    public final LiveValue<Pair<StickerInfo, Bitmap>> stickerLiveData2 = new LiveValue<>();

    /**
     * Lists every file under images/<path> in the app assets; a null listing gives an empty list.
     */
    public final ArrayList<StickerItem> listStickerImages(String str) {
        try {
            NullChecks.checkParameterNotNull(str, "path");
            NullChecks.checkParameterNotNull(str, "path");
            ArrayList<StickerItem> arrayList = new ArrayList<>();
            Resources resources = SlideshowApplication.getAppContext().getResources();
            NullChecks.checkExpressionNotNull(resources, "SlideshowApplication.getContext().resources");
            AssetManager assets = resources.getAssets();
            NullChecks.checkExpressionNotNull(assets, "SlideshowApplication.getContext().resources.assets");
            // Lists only direct entries; subfolders come back as names too and are added like
            // files.
            String[] list = assets.list("images/" + str);
            if (list == null) {
                list = new String[0];
            }
            int length = list.length;
            int i = 0;
            while (i < length) {
                String str2 = list[i];
                // Example: path "cats" with file "a.png" gives "images/cats/a.png".
                arrayList.add(new StickerItem("images/" + str + "/" + str2));
                i++;
            }
            return arrayList;
        } catch (Throwable thrown) {
            // Any failure, such as an IOException from the asset list, is rethrown unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the first sticker with the ID, or null if none matches.
     */
    public final StickerInfo findStickerById(int id) {
        Iterator<StickerInfo> iterator = stickers.iterator();
        while (iterator.hasNext()) {
            StickerInfo sticker = iterator.next();
            if (sticker.id == id) {
                return sticker;
            }
        }
        return null;
    }

    /**
     * Decodes the picked asset on IO and adds a sticker for it up to the end of the video; the
     * sticker and its bitmap come back on stickerBitmapLiveData.
     */
    public final void loadStickerBitmap(StickerItem item) {
        Observable.fromCallable(new AssetBitmapLoader<>(this, item, getVideoDurationMs())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObservableSubscriber(this));
    }

    public final void removeStickerData(int id) {
        StickerInfo sticker = findStickerById(id);
        if (sticker != null) {
            stickers.remove(sticker);
        }
    }

    /**
     * Posts the sticker with the id and its bitmap on stickerLiveData2, so the screen shows it as
     * the selected one.
     */
    public final void postSelectedSticker(int id) {
        StickerInfo sticker = findStickerById(id);
        if (sticker == null) {
            return;
        }
        Observable.fromCallable(() -> new Pair<>(sticker, BitmapFactory.decodeStream(SlideshowApplication.getAppContext().getAssets().open(sticker.path))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(stickerLiveData2::setValue, error -> FfmpegLog.error(String.valueOf(error.getMessage())));
    }

    /**
     * About ten frames of the video for the strip under the range bar, as they are read.
     */
    public final LiveData<Bitmap> getThumbnail() {
        return StickerPreviewFramesCoroutineKt.thumbnailsOf(this);
    }

    // Rethrows checked exceptions (such as IOException from the asset list) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
