/*
 * Receives a pair of StickerInfo and Bitmap, records the sticker in StickerModel and publishes the
 * pair as a one-element update list.
 */
package unnamed;

import android.graphics.Bitmap;

import com.melmelor.videomaker.model.StickerInfo;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;

/**
 * Keeps the new sticker in the model and hands it to the screen to place.
 */
public final class AddStickerObserver implements Observer<Pair> {
    public final StickerModel model;

    public AddStickerObserver(StickerModel model) {
        this.model = model;
    }

    @Override
    public void onNext(Pair pair) {
        // The sticker joins the model's list before the update is set, so code reacting to the
        // update already finds it there.
        this.model.stickers.add((StickerInfo) pair.getFirst());
        ArrayList<Pair<StickerInfo, Bitmap>> list = new ArrayList<>();
        list.add((Pair<StickerInfo, Bitmap>) pair);
        this.model.stickerUpdates.setValue(list);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text "null" rather than throwing.
        FfmpegLog.error(String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
