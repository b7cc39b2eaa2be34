/*
 * Observer that posts each emitted Pair to the owner's pairs holder. Completion does nothing, and
 * subscription and error only null-check their arguments.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;

public final class SubscriberAdapter implements Observer<Object> {
    public final StickerModel owner;

    public SubscriberAdapter(StickerModel stickerModel) {
        this.owner = stickerModel;
    }

    @Override
    public void onNext(Object item) {
        // A non-Pair item fails here with ClassCastException before the null check runs.
        Pair pair = (Pair) item;
        NullChecks.checkParameterNotNull(pair, "t");
        this.owner.pairs.post(pair);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The disposable is not kept, so this adapter cannot cancel its own subscription.
        NullChecks.checkParameterNotNull(disposable, "d");
    }

    @Override
    public void onError(Throwable error) {
        NullChecks.checkParameterNotNull(error, "e");
    }
}
