// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.concurrent.Executor;

public class FluentResult {
    public static FluentResult from(Object future) { return new FluentResult(); }
    public FluentResult transformAsync(Object function, Executor executor) { return this; }
    public FluentResult transform(Object function, Executor executor) { return this; }
    public <R> R catching(Class<? extends Throwable> type, Object fallback, Executor executor) { return null; }
}
