// Stand-in for the Mobile Ads future helpers (outside code): only what the ad internals call.
package unnamed;

import java.util.function.Function;

public class FutureUtils {
    public static <I, O> Task<O> transform(Task<I> task, Function<I, O> function, Object executor) { return null; }
}
