// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ChainedTask {
    public static ChainedTask from(Object future) { return new ChainedTask(); }
    public ChainedTask transform(Object function, Executor executor) { return this; }
    public ChainedTask withTimeout(long timeout, TimeUnit unit, ScheduledExecutorService scheduler) { return this; }
    public <R> R catching(Class<? extends Throwable> type, Object fallback, Executor executor) { return null; }
}
