// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.concurrent.Executor;

public class GraphStage {
    public Executors executors;
    public GraphStage then(Object step, Executor executor) { return this; }
    public GraphTask build() { return null; }

    public static class Executors {
        public Executor background;
    }
}
