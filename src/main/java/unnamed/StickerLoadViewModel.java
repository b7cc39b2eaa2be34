package unnamed;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.melmelor.videomaker.base.SlideshowApplication;
import com.melmelor.videomaker.model.StickerInfo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Loads sticker images from assets and looks up sticker info by ID.
 */
public final class StickerLoadViewModel extends PlayerViewModel {
    public final LiveValue<ValuePair<StickerInfo, Bitmap>> stickerBitmapLiveData = new LiveValue<>();
    public final LiveValue<ValuePair<StickerInfo, Bitmap>> stickerLiveData2 = new LiveValue<>();

    /**
     * Lists every file under images/<path> in the app assets; a null listing gives an empty list.
     */
    public final ArrayList<StickerImage> listStickerImages(String str) {
        try {
            NullChecks.checkParameterNotNull(str, "path");
            NullChecks.checkParameterNotNull(str, "path");
            ArrayList<StickerImage> arrayList = new ArrayList<>();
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
                arrayList.add(new StickerImage("images/" + str + "/" + str2));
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

    // Rethrows checked exceptions (such as IOException from the asset list) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
