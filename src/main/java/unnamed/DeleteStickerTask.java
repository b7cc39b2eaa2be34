/*
 * Runs as a Callable, passing one sticker through StickerBitmapLoader to get its info paired with
 * a bitmap.
 */
package unnamed;

import com.melmelor.videomaker.model.StickerInfo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Pair;

/**
 * Loads the bitmap of the sticker that takes over editing after a delete, paired with its info.
 */
public final class DeleteStickerTask implements Callable<Pair> {
    public final StickerInfo stickerInfo;

    public DeleteStickerTask(StickerInfo stickerInfo) {
        this.stickerInfo = stickerInfo;
    }

    @Override
    public Pair call() throws Exception {
        ArrayList<StickerInfo> infos = new ArrayList<>();
        infos.add(this.stickerInfo);
        // A one-element list and an empty second list go to the loader, so its first result is
        // this sticker's pair.
        ArrayList pairs = (ArrayList) new StickerBitmapLoader(infos, new ArrayList()).call();
        return (Pair) pairs.get(0);
    }
}
