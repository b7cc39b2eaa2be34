// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Function;

public class TransformingFuture {
    public static <R> R create(Object input, Function<Object, ?> function, Executor executor) { return null; }
}
