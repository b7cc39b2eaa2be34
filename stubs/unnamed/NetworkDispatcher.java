// Stand-in for Volley's NetworkDispatcher (outside code, embedded in the ad SDK): a thread that fetches nothing, so it
// ends at once; quit is the stop flag the queue sets.
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;

public class NetworkDispatcher extends Thread {
    public volatile boolean quit;

    /**
     * The stub ignores all four arguments and keeps no state, unlike Volley's dispatcher, which
     * holds them to take requests and serve responses.
     */
    public NetworkDispatcher(PriorityBlockingQueue<ApiCall<?>> queue, NetworkFetcher network, Cache2 cache, ExecutorDelivery delivery) {
    }
}
