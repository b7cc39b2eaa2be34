package unnamed;

/**
 * Observer that reposts each emitted pair to the owner and ignores completion and errors.
 */
public final class SubscriberAdapter implements EventObserver {
    public final StickerModel owner;

    public SubscriberAdapter(StickerModel stickerModel) {
        this.owner = stickerModel;
    }

    @Override
    public void onNext(Object item) {
        // A non-ValuePair item fails here with ClassCastException before the null check runs.
        ValuePair pair = (ValuePair) item;
        NullChecks.checkParameterNotNull(pair, "t");
        this.owner.pairs.post(pair);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(SubscriptionHandle disposable) {
        // Only validated; the subscription handle is not stored, so it cannot be disposed from
        // here.
        NullChecks.checkParameterNotNull(disposable, "d");
    }

    @Override
    public void onError(Throwable error) {
        NullChecks.checkParameterNotNull(error, "e");
    }
}
