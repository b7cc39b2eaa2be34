// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.concurrent.Callable;

public class FetchCallable implements Callable<Object> {
    public FetchCallable(TimedFetchTask task) {}
    @Override
    public Object call() { return null; }
}
