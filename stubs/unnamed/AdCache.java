// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class AdCache {
    public TaskGraph taskGraph;
    public Supplier<Object> requestContext;
    public Executor executor;
    public UrlRemover urlRemover;

    public static class TaskGraph {
        public GraphStage begin(TaskType type, Object context) { return null; }
    }
}
