// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.concurrent.Executor;

public class ListenableResult<T> {
    public void addListener(Runnable listener, Executor executor) {}
    public boolean isDone() { return false; }
}
