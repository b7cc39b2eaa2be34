package unnamed;

/**
 * Exposes the services held by a ComponentContext and forwards start and stop signals to that
 * context's lifecycle. Every getter reads the context again on each call instead of caching the
 * result.
 */
public class AppComponentAccessor extends MeasurementComponent implements ComponentLifecycle {
    public AppComponentAccessor(ComponentContext componentContext) {
        super(componentContext);
        Logger.requireNonNull(componentContext);
    }

    @Override
    public void onStart() {
        this.context.getLifecycle().onStart();
    }

    @Override
    public void onStop() {
        this.context.getLifecycle().onStop();
    }

    public AdManager getAdManager() {
        return this.context.adManager();
    }

    public PlayerManager getPlayerManager() {
        return this.context.playerManager();
    }

    public Loader getLoader() {
        return this.context.loader();
    }

    public NetworkClient getNetworkClient() {
        return this.context.networkClient();
    }

    public Storage getStorage() {
        return this.context.storage();
    }

    public Settings getSettings() {
        // Unlike the other getters, this one reads settings as a field, so it checks that the
        // field is initialized before handing it out.
        ComponentContext componentContext = this.context;
        ComponentContext.checkInitialized(componentContext.settings);
        return componentContext.settings;
    }

    public TaskRunner getTaskRunner() {
        return this.context.taskRunner();
    }
}
