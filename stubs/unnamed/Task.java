// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class Task<T> {
    public T value;
    public <R> R get() throws InterruptedException, java.util.concurrent.ExecutionException { return (R) value; }
    public <R> R addCallbacks(java.util.function.Consumer<T> arg0, SubscriptionErrorHandler arg1) { return null; }
    public <R> R addListener(Object arg0, Object arg1) { return null; }
}
