/*
 * Runs StickerBitmapLoader synchronously inside call() on a one-item list that holds this sticker,
 * and returns the first Pair the loader produces.
 */
package unnamed;

import com.melmelor.videomaker.model.StickerInfo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Pair;

/**
 * Loads one sticker's bitmap and returns it with the sticker.
 */
public final class StickerInfoSource implements Callable<Pair> {
    public final StickerInfo stickerInfo;

    public StickerInfoSource(StickerInfo stickerInfo) {
        this.stickerInfo = stickerInfo;
    }

    @Override
    public Pair call() throws Exception {
        ArrayList<StickerInfo> infos = new ArrayList<>();
        infos.add(this.stickerInfo);
        // The casts are unchecked: the loader's result must be a list whose first element is a
        // Pair, or call() throws.
        return (Pair) ((ArrayList) new StickerBitmapLoader(infos, new ArrayList()).call()).get(0);
    }
}
