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
}
