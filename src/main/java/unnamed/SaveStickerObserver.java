/*
 * The RxJava observer for SaveStickerSource's result. onNext casts the item to a Kotlin Pair and
 * sets it on stickerAddedData; an error is only logged, so the screen gets no sticker.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Posts the sticker added by SaveStickerSource on the slideshow's stickerAddedData.
 */
public final class SaveStickerObserver implements Observer<Object> {
    public final SlideShow slideShow;

    public SaveStickerObserver(SlideShow slideShow) {
        this.slideShow = slideShow;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object pair) {
        this.slideShow.stickerAddedData.setValue((kotlin.Pair) pair);
    }

    @Override
    public void onError(Throwable error) {
        FfmpegLog.error("add sticker: " + error);
    }

    @Override
    public void onComplete() {
    }
}
