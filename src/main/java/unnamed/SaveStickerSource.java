/*
 * Runs as an RxJava callable. It builds the StickerInfo and has StickerBitmapLoader decode it, and
 * only then records the info in stickerInfos, so a decode that throws leaves the slideshow's
 * stickers unchanged.
 */
package unnamed;

import android.view.View;

import com.melmelor.videomaker.model.StickerInfo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Pair;

/**
 * Adds a picked asset sticker to the slideshow: it shows from the current position to the end,
 * and its decoded bitmap is returned with its info.
 */
public final class SaveStickerSource<V> implements Callable<Pair> {
    public final SlideShow slideShow;
    public final StickerItem stickerItem;

    public SaveStickerSource(SlideShow slideShow, StickerItem stickerItem) {
        this.slideShow = slideShow;
        this.stickerItem = stickerItem;
    }

    @Override
    public Pair call() throws Exception {
        // generateViewId gives the sticker an id unique among generated view ids in this process.
        // The sticker starts at currentDuration and ends at getTotalDuration.
        StickerInfo stickerInfo = new StickerInfo(View.generateViewId(), this.stickerItem.path, this.slideShow.currentDuration, this.slideShow.getTotalDuration(), null, true, null, 0, 0, 400);
        ArrayList<StickerInfo> infos = new ArrayList<>();
        infos.add(stickerInfo);
        Pair pair = (Pair) ((ArrayList) new StickerBitmapLoader(infos, new ArrayList()).call()).get(0);
        this.slideShow.stickerInfos.add(stickerInfo);
        return pair;
    }
}
