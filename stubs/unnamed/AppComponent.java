// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AppComponent extends Clock {
    public ProviderOf context;
    public ProviderOf loadListeners;
    public ProviderOf loadListeners2;
    public ProviderOf applicationContext;
    public ProviderOf requestProvider;
    public ProviderOf webProvider2;
    public ProviderOf bannerListener;
    public ProviderOf bannerListeners;
    public ProviderOf bannerListeners2;
    public ProviderOf retryProvider;
    public ProviderOf firstShowListener;
    public ProviderOf secondShowListener;
    public ProviderOf firstShowListeners;
    public ProviderOf secondShowListeners;
    public ProviderOf dataListeners;
    public ProviderOf presentListener;
    public ProviderOf presentListener2;
    public ProviderOf presentListeners;
    public ProviderOf presentListeners2;
    public ProviderOf setListeners;
    public ProviderOf outputListener;
    public ProviderOf outputListener2;
    public ProviderOf outputListener3;
    public ProviderOf outputListeners;
    public ProviderOf outputListeners2;
    public ProviderOf outputListeners3;
    public ProviderOf outputListener4;
    public ProviderOf receiveListeners;
    public ProviderOf cancelListeners;
    public ProviderOf openListeners;
    public ProviderOf configHolderProvider;
    public ProviderOf reportProvider;
    public ProviderOf errorHandler;
    public ProviderOf routerProvider;
    public ProviderOf eventReporterProvider;
    public CoreComponent coreComponent;
    public SessionStateProvider sessionStateProvider;
}
