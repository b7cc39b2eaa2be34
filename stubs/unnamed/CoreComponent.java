// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class CoreComponent {
    public ProviderOf clockProvider;
    public ProviderOf executorProvider;
    public ProviderOf sessionStore;
    public ProviderOf tickerProvider;
    public ProviderOf sdkProvider;
    public ProviderOf attributesProvider;
    public ProviderOf ioProvider;
    public ProviderOf adsConfig;
    public ProviderOf sessionConfig;
    public ProviderOf storageProvider;
    public ProviderOf sdkInfoProvider;
    public ValueHolder executor;
    public ValueHolder eventOptions;
    public ValueHolder<RenderService> renderService;
    public ValueHolder<SdkEnvironment> environment;
    public ValueHolder<SignalSource> signalSource;
    public ValueHolder adsInfo;
    public ValueHolder serviceSettings;
    public ValueHolder clientIdentity;
    public ValueHolder scheduledExecutor;
    public ValueHolder tracker;
    public ValueHolder contextualExtras;
    public ValueHolder timerBase;
    public ValueHolder storeSettings;
    public ValueHolder workerPool;
    public ValueHolder viewBase;
    public ValueHolder storageOptions;
}
