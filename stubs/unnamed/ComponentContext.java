// Stand-in for the measurement root component (outside code): its services, config, clock, preferences and counters;
// the services are not built here, so their accessors answer null.
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class ComponentContext {
    public Context context;
    public Clock clock;
    public ServiceConnector.Config config;
    public Settings settings;
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public int registeredComponents;
    public final AtomicInteger initializedComponents = new AtomicInteger();

    // A service read from a field must have been set up first.
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public MeasurementEngine.Scheduler getScheduler() { return null; }

    public boolean isRestricted() { return false; }

    public MeasurementClient.Preferences getPreferences() { return null; }

    public MeasurementLogger getLog() { return null; }

    public ComponentLifecycle getLifecycle() { return null; }

    public AdManager adManager() { return null; }

    public PlayerManager playerManager() { return null; }

    public Loader loader() { return null; }

    public NetworkClient networkClient() { return null; }

    public Storage storage() { return null; }

    public TaskRunner taskRunner() { return null; }

    public MeasurementService getMeasurementService() { return null; }
}
