// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.content.Context;

public class AppComponent extends Clock {
    public ValueHolder<Context> context;
    public ProviderOf loadListeners;
    public ProviderOf loadListeners2;
    public ValueHolder<Context> applicationContext;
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

    public Shared shared;

    public ProviderOf signalListeners;

    public ProviderOf extraSignalListeners;

    public ProviderOf viewabilityTracker;

    public ProviderOf reportingService;

    public ProviderOf extraBannerListeners;

    public ProviderOf rewardConfig;

    public ProviderOf impressionListener;

    public ProviderOf extraImpressionListener;

    public ProviderOf impressionListeners;

    public ProviderOf extraImpressionListeners;

    public ProviderOf dataSources;

    public ProviderOf eventHook;

    public ProviderOf extraEventHook;

    public ProviderOf eventHooks;

    public ProviderOf extraEventHooks;

    public ProviderOf appEventListeners;

    public ProviderOf signalEventListeners;

    public ProviderOf clickListeners;

    public ProviderOf appEventSourceListeners;

    public ProviderOf exitListeners;

    public ProviderOf appDetails;

    public ProviderOf requestListeners;

    public ProviderOf requestMetricsListeners;

    public ProviderOf requestTraceListeners;

    public ProviderOf sessionConfig;

    public ProviderOf clickTracker;

    public ProviderOf clientSettings;

    public ProviderOf subscriptionListeners;

    public ProviderOf dialogSource;

    public ProviderOf completionListeners;

    public ProviderOf dispatcherConfig;

    public RequestModule requestModule;

    public ProviderOf clickModule;

    public AdFormatConfig adFormatConfig;

    public ProviderOf appModule;

    public ProviderOf requestListener;

    public ProviderOf requestMetricsListener;

    public ProviderOf requestTraceListener;

    public ProviderOf requestResultListener;

    public ProviderOf viewabilitySettings;

    public ProviderOf eventQueue;

    public CoreComponent core;

    public ValueHolder adRequestSetPrimary;

    public ValueHolder adRequestSetSecondary;

    public ValueHolder contextualSettings;

    public ValueHolder contextualOptions;

    public ValueHolder timerSettings;

    public ValueHolder responseListenerSet;

    public ValueHolder eventListenerPrimary;

    public ValueHolder eventListenerSecondary;

    public ValueHolder eventListenerSetPrimary;

    public ValueHolder eventListenerSetSecondary;

    public ValueHolder viewMetrics;

    public ValueHolder signalListenerPrimary;

    public ValueHolder signalListenerSetPrimary;

    public ValueHolder signalListenerSetSecondary;

    public ValueHolder signalListenerSecondary;

    public ValueHolder tokenListenerPrimary;

    public ValueHolder tokenListenerSecondary;

    public ValueHolder tokenListenerSetPrimary;

    public ValueHolder tokenListenerSetSecondary;

    public ValueHolder urlListenerSet;

    public ValueHolder pingListenerFirst;

    public ValueHolder pingListenerSecond;

    public ValueHolder pingListenerThird;

    public ValueHolder pingListenerSetFirst;

    public ValueHolder pingListenerSetSecond;

    public ValueHolder pingListenerSetThird;

    public ValueHolder pingListenerFourth;

    public ValueHolder logListenerSet;

    public ValueHolder errorListenerSet;

    public ValueHolder gateListenerSet;

    public ValueHolder payloadListenerSet;

    public ValueHolder completionListenerSet;

    public ValueHolder<PingRegistry> pingRegistry;

    public ValueHolder pendingRequests;

    public Settings settings;

    public ValueHolder<ConfigStore> configStore;

    public ValueHolder<Context> appContextProvider;

    public ValueHolder contextProvider;

    public ValueHolder baseAdListeners;

    public ValueHolder extraAdListeners;

    public ValueHolder displayConfigProvider;

    public ValueHolder displayMetricsProvider;

    public ValueHolder requestSettingsProvider;

    public ValueHolder dataSourceListeners;

    public ValueHolder primaryClickListener;

    public ValueHolder secondaryClickListener;

    public ValueHolder baseClickListeners;

    public ValueHolder extraClickListeners;

    public ValueHolder viewConfigProvider;

    public ValueHolder primaryBidListener;

    public ValueHolder baseBidListeners;

    public ValueHolder extraBidListeners;

    public ValueHolder secondaryBidListener;

    public ValueHolder primaryImpressionListener;

    public ValueHolder secondaryImpressionListener;

    public ValueHolder baseImpressionListeners;

    public ValueHolder rewardListeners;

    public ValueHolder firstLoadListener;

    public ValueHolder secondLoadListener;

    public ValueHolder thirdLoadListener;

    public ValueHolder baseLoadListeners;

    public ValueHolder extraLoadListeners;

    public ValueHolder moreLoadListeners;

    public ValueHolder fourthLoadListener;

    public ValueHolder tapListeners;

    public ValueHolder dismissListeners;

    public ValueHolder conversionListeners;

    public ValueHolder exposureListeners;

    public ValueHolder statsRecorderProvider;

    public ValueHolder renderStateProvider;

    public Environment environment;

    public ValueHolder<ClientInfo> clientInfoProvider;
}
