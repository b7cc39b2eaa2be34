// Stand-in for a transport-runtime class that is not rebuilt: the scheduler built from five providers (sends nothing).
package unnamed;

import java.util.concurrent.Executor;

public class Service {
    public Service(Executor executor, EventLogger logger, AdResultListener listener, Cache cache, ClockSource clock) {}
}
