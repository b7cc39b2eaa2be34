/*
 * RxJava observer that pushes each emitted list into the sticker model's stickerUpdates.
 * Subscription, completion and error callbacks only null-check their arguments and take no further
 * action.
 */
package unnamed;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ViewModelSubscriber implements Observer<Object> {
   public final StickerModel viewModel;

   public ViewModelSubscriber(StickerModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void onNext(Object t) {
      // The cast expects every emission to be an ArrayList; any other type throws
      // ClassCastException.
      ArrayList list = (ArrayList)t;
      Intrinsics.checkNotNullParameter(list, "t");
      // Each emission hands the whole loaded list to the screen.
      this.viewModel.stickerUpdates.setValue(list);
   }

   @Override
   public void onComplete() {
   }

   @Override
   public void onSubscribe(Disposable d) {
      Intrinsics.checkNotNullParameter(d, "d");
   }

   @Override
   public void onError(Throwable e) {
      Intrinsics.checkNotNullParameter(e, "e");
   }
}
