// Stand-in for a Mobile Ads SDK futures helper that is not rebuilt: chains an async function onto a future (runs nothing).
package unnamed;

import java.util.concurrent.Executor;

public class FutureChains {
    public static Task chain(Task input, TaskTransform function, Executor executor) { return new Task(); }
}
