package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchCallback implements SuccessListener, CancelListener, FailureListener {
    public final CountDownLatch latch;

    /**
     * With a count of one, the first of success, cancel or failure releases the waiters. Later
     * calls change nothing.
     */
    public LatchCallback(PendingTask task) {
        this.latch = new CountDownLatch(1);
    }

    @Override
    public final void onSuccess(Object s) {
        this.latch.countDown();
    }

    @Override
    public final void onCancel() {
        latch.countDown();
    }

    @Override
    public final void onError(Exception e) {
        latch.countDown();
    }
}
