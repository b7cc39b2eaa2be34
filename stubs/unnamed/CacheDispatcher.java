// Stand-in for Volley's CacheDispatcher (outside code, embedded in the ad SDK): a thread that serves no cache, so it
// ends at once; quit is the stop flag the queue sets.
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;

public class CacheDispatcher extends Thread {
    public volatile boolean quit;

    /**
     * All four arguments are dropped, where Volley's dispatcher keeps them to serve requests.
     */
    public CacheDispatcher(PriorityBlockingQueue<ApiCall<?>> cacheQueue, PriorityBlockingQueue<ApiCall<?>> networkQueue, Cache2 cache, ExecutorDelivery delivery) {
    }
}
