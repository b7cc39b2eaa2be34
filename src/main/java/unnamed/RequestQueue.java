/*
 * Routes requests to worker threads. add registers a request in waitingRequests and numbers it. It
 * then reports it to the finished listeners with code 0 and places it on cacheQueue, or on
 * networkQueue when the request does not cache. start launches one cache dispatcher and four
 * network dispatchers that share those priority queues, the cache and an ExecutorDelivery bound to
 * the main looper. Both queues are blocking queues, so requests added before start simply wait
 * there.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    public final List<ResultCallback2> responseListeners;
    public final List<ResultCallback> requestFinishedListeners;
    public final Cache2 cache;
    public final PriorityBlockingQueue<ApiCall<?>> networkQueue;
    public final NetworkFetcher network;
    public final Set<ApiCall<?>> waitingRequests;
    public final ExecutorDelivery delivery;
    public CacheDispatcher cacheDispatcher;
    public final NetworkDispatcher[] networkDispatchers;

    /**
     * Any threads from an earlier start are flagged to quit and interrupted before replacements
     * are created over the same queues.
     */
    public final void start() {
        CacheDispatcher cacheDispatcher2 = cacheDispatcher;
        if(cacheDispatcher2 != null) {
            cacheDispatcher2.quit = true;
            cacheDispatcher2.interrupt();
        }
        // Slots are null until the first start fills them, hence the null check.
        int count = networkDispatchers.length;
        for(int index = 0; index < count; ++index) {
            NetworkDispatcher dispatcher = networkDispatchers[index];
            if(dispatcher != null) {
                dispatcher.quit = true;
                dispatcher.interrupt();
            }
        }

        cacheDispatcher = new CacheDispatcher(cacheQueue,  networkQueue,  cache, delivery);
        
        cacheDispatcher.start();
        for(int index = 0; index < networkDispatchers.length; ++index) {
            Cache2 currentCache = cache;
            NetworkFetcher currentNetwork = network;
            NetworkDispatcher dispatcher = new NetworkDispatcher(networkQueue,  currentNetwork, currentCache, delivery);
            networkDispatchers[index] = dispatcher;
            dispatcher.start();
        }
    }
    
    /**
     * Listeners run while the list's monitor is held; code adding or removing listeners must lock
     * the same list, or iteration can hit ConcurrentModificationException.
     */
    public final void finish(ApiCall<?> request, int i) {
         List<ResultCallback> listeners = requestFinishedListeners;
         synchronized(listeners) {
            Iterator<ResultCallback> iterator = requestFinishedListeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onResult(request, i);
            }
        }
    }
    
    public final PriorityBlockingQueue<ApiCall<?>> cacheQueue;
    public final AtomicInteger sequenceNumber;
    
    
    public final <T> ApiCall<T> add(ApiCall<T> request) {
        ApiCall<T> queued;
        // The request gets its queue reference before it is placed where a dispatcher thread can
        // take it.
        request.requestQueue = this;
        Set<ApiCall<?>> requests = waitingRequests;
        synchronized(requests) {
            waitingRequests.add(request);
        }

        // incrementAndGet gives each added request a distinct number across threads, starting at
        // 1.
        request.sequence = sequenceNumber.incrementAndGet();
        request.addMarker("add-to-queue");

        // Code 0 tells the finished listeners that the request was just queued.
        finish(request, 0);
        // Requests that do not cache skip the cache dispatcher entirely.
        if(!request.shouldCache) {
            queued = request;
            networkQueue.add(queued);
            return queued;
        }
        queued = request;
        cacheQueue.add(queued);
        return queued;
    }

    public RequestQueue(Cache2 cache, NetworkFetcher network) {
        super();
        // Delivery goes through a Handler on the main looper.
        ExecutorDelivery executorDelivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
        this.sequenceNumber = new AtomicInteger();
        this.waitingRequests = new HashSet<>();
        this.cacheQueue = new PriorityBlockingQueue<>();
        this.networkQueue = new PriorityBlockingQueue<>();
        this.responseListeners = new ArrayList<>();
        this.requestFinishedListeners = new ArrayList<>();
        this.cache = cache;
        this.network = network;
        // The array length alone fixes how many network dispatchers start creates.
        this.networkDispatchers = new NetworkDispatcher[4];
        this.delivery = executorDelivery;
    }
}
