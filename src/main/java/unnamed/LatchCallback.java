/*
 * Task listener that counts down a one-count latch when the task succeeds, fails or is cancelled.
 * A waiting thread is therefore released on any kind of completion. The task argument is not
 * stored.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class LatchCallback implements OnSuccessListener<Object>, OnCanceledListener, OnFailureListener {
    public final CountDownLatch latch;

    public LatchCallback(Task<?> task) {
        // With a count of one, the first completion releases all waiters, and later countDown
        // calls have no effect.
        this.latch = new CountDownLatch(1);
    }

    @Override
    public final void onSuccess(Object s) {
        this.latch.countDown();
    }

    @Override
    public final void onCanceled() {
        latch.countDown();
    }

    @Override
    public final void onFailure(Exception e) {
        latch.countDown();
    }
}
