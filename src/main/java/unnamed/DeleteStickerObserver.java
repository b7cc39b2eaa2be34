/*
 * Sets the pair that DeleteStickerTask produced as the view model's selected sticker and logs any
 * failure.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Posts the sticker loaded by DeleteStickerTask as the view model's selected sticker.
 */
public final class DeleteStickerObserver implements Observer<Object> {
    public final SlideshowModel viewModel;

    public DeleteStickerObserver(SlideshowModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object pair) {
        // The item arrives as Object and is cast to kotlin.Pair; any other type throws
        // ClassCastException.
        this.viewModel.selectedSticker.setValue((kotlin.Pair) pair);
    }

    @Override
    public void onError(Throwable error) {
        // Concatenation logs the throwable's toString, which holds its class name and message.
        FfmpegLog.error("selected sticker: " + error);
    }

    @Override
    public void onComplete() {
    }
}
