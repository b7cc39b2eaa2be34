package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Runs one upload attempt for a TransportContext. It first dispatches a flush of the sender
 * through the event store, then uploads if a network is connected or queues a RetryTask if not.
 */
public final class NetworkRetryTask implements Runnable {
    public final int attempt;
    public final RetryScheduler owner;
    public final Runnable onFinished;
    public final TransportContext request;

    public NetworkRetryTask(RetryScheduler retryScheduler, TransportContext transportContext, int i, Runnable runnable) {
        this.owner = retryScheduler;
        this.request = transportContext;
        this.attempt = i;
        this.onFinished = runnable;
    }

    @Override
    public void run() {
        RetryScheduler retryScheduler = this.owner;
        TransportContext transportContext = this.request;
        int i = this.attempt;
        Runnable runnable = this.onFinished;
        try {
            EventStore eventStore = retryScheduler.dispatcher;
            Sender sender = retryScheduler.sender;
            eventStore.dispatch(sender::flush);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) retryScheduler.context.getSystemService("connectivity")).getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network and is treated the same as a
            // disconnected one.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                retryScheduler.upload(transportContext, i);
            } else {
                retryScheduler.dispatcher.dispatch(new RetryTask(retryScheduler, transportContext, i));
            }
        } catch (UploadFailedException e) {
            int i2 = i + 1;
            retryScheduler.workScheduler.schedule(transportContext, i2);
        } finally {
            // onFinished runs on every path, including the failure path and any exception that
            // propagates.
            runnable.run();
        }
    }
}
