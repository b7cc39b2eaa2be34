/*
 * Holds two TimedSource stores, an EventScheduler and an Uploader. It keeps a process-wide
 * component from which getInstance obtains a ComponentHolder2. init must run before getInstance,
 * or getInstance throws IllegalStateException.
 */
package unnamed;

import android.content.Context;

public class ComponentHolder2 implements Holder {
    public final TimedSource primaryStore;
    public final TimedSource secondaryStore;
    public final EventScheduler settings;
    public final Uploader logger;
    public static volatile CloseableHolder instance;

    public ComponentHolder2(TimedSource primaryStore, TimedSource secondaryStore, EventScheduler settings, Uploader logger, UploadCoordinator initializer) {
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.settings = settings;
        this.logger = logger;
        // Building the holder hands a WorkInitTask to the coordinator's executor, so that work
        // starts asynchronously during construction.
        initializer.executor.execute(new WorkInitTask(initializer));
    }

    public static ComponentHolder2 getInstance() {
        CloseableHolder holder = instance;
        if (holder != null) {
            // Each call asks the component's runtimeProvider, so whether callers share one holder
            // depends on that provider.
            return ((RuntimeComponent) holder).runtimeProvider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void init(Context context) {
        // This is double-checked locking. Because the field is volatile, the unlocked check sees a
        // fully built component. The second check, inside the lock, stops two threads from each
        // creating one.
        if (instance == null) {
            synchronized (ComponentHolder2.class) {
                if (instance == null) {
                    if (context != null) {
                        if (context != null) {
                            instance = new RuntimeComponent(context, null);
                        } else {
                            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
                        }
                    } else {
                        // A null context ends here with a NullPointerException.
                        throw null;
                    }
                }
            }
        }
    }
}
