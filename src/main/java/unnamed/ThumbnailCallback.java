/*
 * Receives the sampled slide frames as one list and stores it in the slideshow's slideBitmaps; a
 * failure is only logged.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the slideshow's sampled frames to its slideBitmaps on the main thread, for the sticker
 * timing bar's background.
 */
public final class ThumbnailCallback implements Observer<Object> {
    public final SlideShow slideShow;

    public ThumbnailCallback(SlideShow slideShow) {
        this.slideShow = slideShow;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object bitmaps) {
        // The item arrives as Object and is cast to a bitmap list, so anything else throws
        // ClassCastException here.
        this.slideShow.slideBitmaps.setValue((ArrayList<Bitmap>) bitmaps);
    }

    @Override
    public void onError(Throwable error) {
        // After an error, slideBitmaps keeps whatever value it had.
        FfmpegLog.error("thumbnails: " + error);
    }

    @Override
    public void onComplete() {
    }
}
