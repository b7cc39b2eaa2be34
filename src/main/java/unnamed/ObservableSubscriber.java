/*
 * RxJava observer that pushes each emitted Pair into the view model's stickerBitmapLiveData.
 * onSubscribe and onError only null-check their argument, and onComplete is empty.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;

public final class ObservableSubscriber implements Observer {
    public final StickerLoadViewModel viewModel;

    public ObservableSubscriber(StickerLoadViewModel stickerLoadViewModel) {
        this.viewModel = stickerLoadViewModel;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "d");
    }

    @Override
    public void onError(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "e");
    }

    @Override
    public void onNext(Object obj) {
        // Each item must be a kotlin Pair; the cast fails for anything else.
        Pair pair = (Pair) obj;
        Intrinsics.checkParameterIsNotNull(pair, "t");
        this.viewModel.stickerBitmapLiveData.setValue(pair);
    }
}
