/*
 * Forwards incoming events to the slideshow's initial transition state while it plays.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class MessageObserver implements Observer {
	public final SlideShow viewModel;

	public MessageObserver(SlideShow slideShow) {
		this.viewModel = slideShow;
	}

	@Override
	public void onComplete() {
	}

	@Override
	public void onError(Throwable throwable) {
		// Errors go no further than a null check. The stream ends silently.
		Intrinsics.e(throwable, "e");
	}

	@Override
	public void onNext(Object o) {
		Event event = (Event) o;
		Intrinsics.e(event, "t");
		// Events that arrive while not playing are dropped, not queued.
		if (this.viewModel.isPlaying) {
			this.viewModel.initialTransitionState.post(event);
		}
	}

	@Override
	public void onSubscribe(Disposable disposable) {
		Intrinsics.e(disposable, "d");
	}
}
