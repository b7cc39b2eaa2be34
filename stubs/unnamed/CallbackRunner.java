// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class CallbackRunner<T> implements Runnable {
    public CallbackRunner(GraphTask task, Object callback) {}
    @Override
    public void run() {}
}
