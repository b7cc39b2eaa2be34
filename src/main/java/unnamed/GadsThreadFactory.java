/*
 * Thread factory that lets the JDK default factory create each thread, then renames the thread
 * with a running number.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GadsThreadFactory implements ThreadFactory {
    
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger counter = new AtomicInteger(1);

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = defaultFactory.newThread(runnable);
        // The atomic counter gives each thread a distinct number even when threads are created
        // concurrently: the first thread is named gads-1, the next gads-2.
        int andIncrement = counter.getAndIncrement();
        StringBuilder sb = new StringBuilder(16);
        sb.append("gads-");
        sb.append(andIncrement);
        thread.setName(sb.toString());
        return thread;
    }
}
