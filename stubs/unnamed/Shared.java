// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

/**
 * Every field stays null, since nothing here assigns one, and register ignores both arguments and
 * returns null.
 */
public class Shared {
    public <R> R register(String arg0, CallResultHandler arg1) { return null; }
    public ProviderOf backgroundTasks;
    public ProviderOf subscriptionSource;
    public ProviderOf sdkInfo;
    public ProviderOf backgroundExecutor;
    public ProviderOf clock;
    public ProviderOf requestQueue;
    public ProviderOf uptimeClock;
    public ProviderOf mainExecutor;
    public ProviderOf adEventLogger;
    public ProviderOf webSettings;
    public ProviderOf adLoaderConfig;
    public ProviderOf adTracker;
    public ProviderOf scheduler;
    public ProviderOf dataConfig;
    public ProviderOf sdkModule;
    public ValueHolder deviceInfoProvider;
    public ValueHolder subscriptionSourceProvider;
    public ValueHolder sdkInfoProvider;
    public ValueHolder executorProvider;
    public ValueHolder fetchExecutorProvider;
    public ValueHolder httpClientProvider;
    public ValueHolder requestTrackerProvider;
    public ValueHolder scheduledExecutorProvider;
    public ValueHolder loggerProvider;
    public ValueHolder displayClockProvider;
    public ValueHolder requestConfigProvider;
    public ValueHolder requestQueueProvider;
    public ValueHolder uiExecutorProvider;
    public ValueHolder visibilityConfigProvider;
    public ValueHolder rendererSettingsProvider;
    public ValueHolder<TaskRunner> taskRunnerProvider;
}
