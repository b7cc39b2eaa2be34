/*
 * Runs as a Callable, building one StickerInfo for the picked item and passing it through
 * StickerBitmapLoader to get its pair of info and bitmap.
 */
package unnamed;

import android.view.View;

import com.melmelor.videomaker.model.StickerInfo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Pair;

/**
 * Makes a picked asset sticker that shows from the player position to the end of the video, and
 * decodes its bitmap.
 */
public final class AddStickerTask implements Callable<Pair> {
    public final StickerModel model;
    public final StickerItem stickerItem;
    public final long position;

    public AddStickerTask(StickerModel model, StickerItem stickerItem, long position) {
        this.model = model;
        this.stickerItem = stickerItem;
        this.position = position;
    }

    @Override
    public Pair call() throws Exception {
        // The end never falls before the start: with a 10000 ms video and position 12000 the
        // sticker spans 12000 to 12000.
        long end = Math.max(StickerModel.getVideo(this.model).duration, this.position);
        // View.generateViewId gives an id that does not clash with the layout ids built by aapt.
        StickerInfo stickerInfo = new StickerInfo(View.generateViewId(), this.stickerItem.path, this.position, end, new float[9], true, null, 0, 0);
        ArrayList<StickerInfo> infos = new ArrayList<>();
        infos.add(stickerInfo);
        // One StickerInfo goes in with an empty second list, so the loader's first result is this
        // sticker's pair.
        return (Pair) ((ArrayList) new StickerBitmapLoader(infos, new ArrayList()).call()).get(0);
    }
}
