// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class CallbackRunnable<T> implements Runnable {
    public CallbackRunnable(ListenableResult<T> future, Object callback) {}
    @Override
    public void run() {}
}
