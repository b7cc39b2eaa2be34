/*
 * Receives the Event a seek produces and posts it to the slide show's initialTransitionState for
 * the screens. A failure is only logged: no event is posted, so the last posted pair stays in
 * place.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the pair found by a seek to the screens.
 */
public final class SeekSlideObserver implements Observer<Event> {
    public final SlideShow slideShow;

    public SeekSlideObserver(SlideShow slideShow) {
        this.slideShow = slideShow;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Event event) {
        slideShow.initialTransitionState.post(event);
    }

    @Override
    public void onError(Throwable throwable) {
        FfmpegLog.error("seek failed: " + throwable);
    }

    @Override
    public void onComplete() {
    }
}
