package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzayt;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

/**
 * Graph of providers for one service scope. Fields are assigned in dependency order in the
 * constructor, and the overridden accessors read from that graph.
 */
public final class ServiceComponent extends BaseServiceComponent {
    public final AppComponent appComponent;
    public final UiModule uiModule;
    public final ClientConfig networkModule;
    public final SignalBuilder sessionRegistry;
    public final ClockSource sessionHolder;

    public ProviderOf<AppConfig> configProvider;
    public ProviderOf contextProvider;
    public ProviderOf<TypedKey<SignalListener>> adRequestProvider;
    public ProviderOf<DeferredSubscription> jsonLoader;
    public ProviderOf<JSONObject> jsonSettingsProvider;
    public ProviderOf<Schedule> scheduleProvider;
    public ProviderOf<Storage> storageProvider;
    public ProviderOf<Cache> cacheProvider;
    public ProviderOf<DeviceInfo> deviceInfoProvider;
    public ProviderOf<Set<TypedKey<SignalListener>>> signalListenerSet;
    public ProviderOf<WebViewWrapper> viewabilityProvider;
    public ProviderOf<AdTimer> timerProvider;
    public ProviderOf<TypedKey<SignalListener>> adListenerProvider;
    public ProviderOf<Set<TypedKey<SignalListener>>> eventListenerSet;
    public ProviderOf<SignalFactory> useCaseFactory;
    public ProviderOf<AdEventForwarder2> executorProvider;
    public ProviderOf<TypedKey<BannerListener>> taskProvider;
    public ProviderOf<RequestSpec> requestFactory;
    public ProviderOf<AdClock> clockProvider;
    public ProviderOf<AdSession> sessionFactory;
    public ProviderOf<View> viewProvider;
    public ProviderOf<WebViewController> webViewProvider;
    public ProviderOf<TypedKey<BannerListener>> interstitialProvider;
    public ProviderOf<Set<TypedKey<BannerListener>>> interstitialListenerSet;
    public ProviderOf<BannerDispatcher> bannerProvider;
    public ProviderOf<NativeLoader> nativeProvider;
    public ProviderOf<RewardedLoader> rewardedProvider;
    public ProviderOf<TypedKey<ImpressionListener>> videoListenerProvider;
    public ProviderOf<TypedKey<ImpressionListener>> rewardProvider;
    public ProviderOf<TypedKey<ImpressionListener>> bannerRenderProvider;
    public ProviderOf<Set<TypedKey<ImpressionListener>>> impressionListenerSet;
    public ProviderOf<AdManager> adManagerProvider;
    public ProviderOf<BannerView> bannerViewProvider;
    public ProviderOf<TypedKey<EventHook>> closeListenerProvider;
    public ProviderOf<TypedKey<EventHook>> clickProvider;
    public ProviderOf<TypedKey<EventHook>> impressionProvider;
    public ProviderOf<TypedKey<DataSource>> paidEventProvider;
    public ProviderOf<Set<TypedKey<DataSource>>> paidEventListenerSet;
    public ProviderOf<ConfigSetHolder> configSetProvider;
    public ProviderOf<TypedKey<EventHook>> adErrorProvider;
    public ProviderOf<TypedKey<EventHook>> exitProvider;
    public ProviderOf<Set<TypedKey<EventHook>>> videoProvider;
    public ProviderOf<Set<TypedKey<EventHook>>> adLoadSetProvider;
    public ProviderOf<EventSink> hookProvider;
    public ProviderOf<SdkState> sdkProvider;
    public ProviderOf<TypedKey<AppEventListener>> appEventProvider;
    public ProviderOf<Set<TypedKey<AppEventListener>>> appEventListenerSet;
    public ProviderOf<CallbackSet> callbackSetProvider;
    public ProviderOf<TypedKey<SignalEventListener>> signalProvider;
    public ProviderOf<TypedKey<SignalEventListener>> signalListenerProvider;
    public ProviderOf<Set<TypedKey<SignalEventListener>>> signalSetProvider;
    public ProviderOf<SignalEventDispatcher> signalFactoryProvider;
    public ProviderOf<AdHolder> adHolderProvider;
    public ProviderOf<TypedKey<AdRequestListener>> adRequestListenerProvider;
    public ProviderOf<TimeSource> timeProvider;
    public ProviderOf<TypedKey<ClickListener>> closeProvider;
    public ProviderOf<TypedKey<ClickListener>> clickListenerProvider;
    public ProviderOf<Set<TypedKey<ClickListener>>> clickListenerSet;
    public ProviderOf<ClickDispatcher> dispatcherProvider;
    public ProviderOf<Set<TypedKey<AppEventSource.Listener>>> appEventSet;
    public ProviderOf<HttpEventDispatcher> httpProvider;
    public ProviderOf<TypedKey<FullscreenListener>> fullscreenProvider;
    public ProviderOf<Set<TypedKey<FullscreenListener>>> fullscreenListenerSet;
    public ProviderOf<OverlayDispatcher> overlayProvider;
    public ProviderOf<TypedKey<ExitListener>> rewardListenerProvider;
    public ProviderOf<TypedKey<ExitListener>> exitListenerProvider;
    public ProviderOf<Set<TypedKey<ExitListener>>> exitListenerSet;
    public ProviderOf<ExitDispatcher> helperProvider;
    public ProviderOf<TypedKey<ErrorListener>> errorListenerProvider;
    public ProviderOf<Set<TypedKey<ErrorListener>>> errorListenerSet;
    public ProviderOf<ErrorDispatcher> dispatchProvider;
    public ProviderOf<Set<TypedKey<AdRequestListener>>> impressionSetProvider;
    public ProviderOf<TypedKey<AdRequestListener>> bannerListenerProvider;
    public ProviderOf<TypedKey<AdRequestListener>> interstitialSetProvider;
    public ProviderOf<TypedKey<AdRequestListener>> rewardedSetProvider;
    public ProviderOf<Set<TypedKey<AdRequestListener>>> errorListeners;
    public ProviderOf<AdsService> adsServiceProvider;
    public ProviderOf<String> binderProvider;
    public ProviderOf<ViewabilityListener> viewabilityListenerProvider;
    public ProviderOf<SessionHost> sessionHostProvider;
    public ProviderOf<UiListener> uiListenerProvider;
    public ProviderOf<SizeSpec> sizeProvider;
    public ProviderOf<AdClient> clientProvider;
    public ProviderOf deferredProvider;
    public ProviderOf<Renderer> renderProvider;
    public ProviderOf<Set<TypedKey<SubscriptionListener>>> listenerSetProvider;
    public ProviderOf<MediaSource> mediaProvider;
    public ProviderOf<AppState> appStateProvider;
    public ProviderOf<TypedKey<SubscriptionListener>> fullscreenListener;
    public ProviderOf<Set<TypedKey<SubscriptionListener>>> subscriptionProvider;
    public ProviderOf<Set<TypedKey<SubscriptionListener>>> subscriptionSet;
    public ProviderOf<Broadcaster> broadcastProvider;
    public ProviderOf<DataStore> dataProvider;
    public ProviderOf<RenderRequest> renderRequestProvider;
    public ProviderOf<TypedKey<CompletionListener>> dialogProvider;
    public ProviderOf<Set<TypedKey<CompletionListener>>> completionSet;
    public ProviderOf<ListenerBroadcaster2> completionProvider;
    public ProviderOf<Template> templateProvider;
    /**
     * Shared by adRequestProvider, adRequestListenerProvider and closeProvider, so those listeners
     * all receive the same LazyHolder instance.
     */
    public final LazyHolder lifecycleTracker = new LazyHolder();
    /**
     * Passed to the timer signal listener factory, so the registry lives as long as this
     * component.
     */
    public final LazyHolder listenerRegistry = new LazyHolder();

    /**
     * Every provider field must be assigned before a later line passes it to a factory. Passing a
     * field that is still null hands that factory a null provider, so reordering these lines can
     * break the graph.
     */
    public ServiceComponent(AppComponent appComponent, ClientConfig clientConfig, UiModule uiModule, SessionModule sessionModule) {
        super();
        this.appComponent = appComponent;
        this.uiModule = uiModule;
        this.networkModule = clientConfig;
        // Created here rather than injected. The same instance later reaches RenderRequestFactory.
        this.sessionRegistry = new SignalBuilder();
        // Created here rather than injected. The same instance later reaches DataStoreFactory.
        this.sessionHolder = new ClockSource();
        // Not wrapped in CachedProviders.memoize, unlike most providers below. Any caching of
        // AppConfig therefore depends on AppConfigFactory itself.
        this.configProvider = new AppConfigFactory(clientConfig);
        // Many later factories take contextProvider or configProvider, so these two must be
        // assigned first.
        this.contextProvider = CachedProviders.memoize(new ContextHolderFactory(this.appComponent.applicationContext, configProvider, this.appComponent.shared.backgroundTasks));
        this.adRequestProvider = CachedProviders.memoize(new ContextSignalListenerFactory(lifecycleTracker, contextProvider));
        this.jsonLoader = CachedProviders.memoize(new JsonLoaderFactory(this.appComponent.shared.subscriptionSource));
        this.jsonSettingsProvider = CachedProviders.memoize(new JsonSettingsFactory(configProvider));
        this.scheduleProvider = CachedProviders.memoize(new ScheduleFactory(configProvider, this.appComponent.shared.sdkInfo, jsonSettingsProvider, SchedulerModuleHolder.INSTANCE));
        this.storageProvider = CachedProviders.memoize(new StorageFactory(this.appComponent.context, scheduleProvider));
        this.cacheProvider = CachedProviders.memoize(new CacheFactory(scheduleProvider, jsonLoader, ImmediateExecutorModuleHolder.INSTANCE));
        this.deviceInfoProvider = CachedProviders.memoize(DeviceInfoFactory.create(jsonLoader, storageProvider, this.appComponent.shared.backgroundExecutor, cacheProvider, this.appComponent.shared.clock));
        this.signalListenerSet = CachedProviders.memoize(new DeviceInfoSignalListenersFactory(deviceInfoProvider, ListenerExecutorModuleHolder.INSTANCE, jsonSettingsProvider));
        // Reads uiModule, which the constructor takes as an argument. The view-related providers
        // below also read it.
        this.viewabilityProvider = new WebViewWrapperFactory(uiModule);
        this.timerProvider = new AdTimerFactory(viewabilityProvider);
        this.adListenerProvider = new TimerSignalListenerFactory(listenerRegistry, timerProvider);
        // Each listener set merges single providers with providers of whole sets.
        ProviderSetBuilder builder = ProviderSet.builder(2, 3);
        builder.collectionProviders.add(this.appComponent.signalListeners);
        builder.collectionProviders.add(this.appComponent.extraSignalListeners);
        builder.individualProviders.add(this.adRequestProvider);
        builder.collectionProviders.add(this.signalListenerSet);
        builder.individualProviders.add(this.adListenerProvider);
        this.eventListenerSet = builder.build();
        this.useCaseFactory = CachedProviders.memoize(new SignalFactoryCreator(eventListenerSet));
        this.executorProvider = CachedProviders.memoize(AdEventForwarderModuleHolder.INSTANCE);
        this.taskProvider = CachedProviders.memoize(new ForwardingBannerListenerFactory(executorProvider, this.appComponent.shared.backgroundExecutor));
        this.requestFactory = new RequestSpecFactory(clientConfig);
        this.clockProvider = new AdClockFactory(clientConfig);
        this.sessionFactory = CachedProviders.memoize(new AdSessionFactory(this.appComponent.shared.requestQueue, this.appComponent.shared.uptimeClock, configProvider, clockProvider));
        this.viewProvider = new ViewFactory(uiModule);
        this.webViewProvider = CachedProviders.memoize(WebViewControllerFactory.create(this.appComponent.context, ListenerExecutorModuleHolder.INSTANCE, this.appComponent.shared.mainExecutor, requestFactory, configProvider, this.appComponent.viewabilityTracker, sessionFactory, viewProvider, this.appComponent.shared.adEventLogger, this.appComponent.reportingService, this.appComponent.shared.webSettings));
        this.interstitialProvider = new WebViewBannerListenerFactory(webViewProvider, ListenerExecutorModuleHolder.INSTANCE);
        // builder is reused for the next set. Here (3, 2) means three individual listeners and two
        // collections.
        builder = ProviderSet.builder(3, 2);
        builder.individualProviders.add(this.appComponent.bannerListener);
        builder.collectionProviders.add(this.appComponent.bannerListeners);
        builder.collectionProviders.add(this.appComponent.extraBannerListeners);
        builder.individualProviders.add(this.taskProvider);
        builder.individualProviders.add(this.interstitialProvider);
        this.interstitialListenerSet = builder.build();
        this.bannerProvider = CachedProviders.memoize(new BannerDispatcherFactory(interstitialListenerSet));
        this.nativeProvider = CachedProviders.memoize(NativeLoaderFactory.create(this.appComponent.context, this.appComponent.shared.adLoaderConfig, this.appComponent.shared.adTracker, requestFactory, configProvider, this.appComponent.shared.requestQueue));
        this.rewardedProvider = CachedProviders.memoize(RewardedLoaderFactory.create(this.appComponent.context, this.appComponent.shared.adLoaderConfig, requestFactory, configProvider, this.appComponent.shared.requestQueue, this.appComponent.shared.scheduler, this.appComponent.rewardConfig));
        this.videoListenerProvider = CachedProviders.memoize(new LoaderImpressionListenerFactory(nativeProvider, ListenerExecutorModuleHolder.INSTANCE, rewardedProvider));
        this.rewardProvider = CachedProviders.memoize(new ForwardingImpressionListenerFactory(executorProvider, this.appComponent.shared.backgroundExecutor));
        this.bannerRenderProvider = new WebViewImpressionListenerFactory(webViewProvider, ListenerExecutorModuleHolder.INSTANCE);
        // (5, 2): five individual providers, counting both app-level single listeners, plus two
        // collections.
        builder = ProviderSet.builder(5, 2);
        builder.individualProviders.add(this.appComponent.impressionListener);
        builder.individualProviders.add(this.appComponent.extraImpressionListener);
        builder.collectionProviders.add(this.appComponent.impressionListeners);
        builder.collectionProviders.add(this.appComponent.extraImpressionListeners);
        builder.individualProviders.add(this.videoListenerProvider);
        builder.individualProviders.add(this.rewardProvider);
        builder.individualProviders.add(this.bannerRenderProvider);
        this.impressionListenerSet = builder.build();
        this.adManagerProvider = CachedProviders.memoize(new AdManagerFactory(impressionListenerSet));
        this.bannerViewProvider = CachedProviders.memoize(new BannerViewFactory(this.appComponent.context, this.viewabilityProvider, this.configProvider, this.appComponent.shared.sdkInfo));
        this.closeListenerProvider = new BannerViewEventHookFactory(uiModule, bannerViewProvider);
        this.clickProvider = CachedProviders.memoize(new LoaderEventHookFactory(nativeProvider, ListenerExecutorModuleHolder.INSTANCE, rewardedProvider));
        this.impressionProvider = CachedProviders.memoize(new ForwardingEventHookFactory(executorProvider, this.appComponent.shared.backgroundExecutor));
        this.paidEventProvider = CachedProviders.memoize(new ForwardingDataSourceFactory(executorProvider, this.appComponent.shared.backgroundExecutor));
        // (1, 1): one collection of data sources and one paid-event provider.
        ProviderSetBuilder appBuilder = ProviderSet.builder(1, 1);
        appBuilder.collectionProviders.add(this.appComponent.dataSources);
        appBuilder.individualProviders.add(this.paidEventProvider);
        this.paidEventListenerSet = appBuilder.build();
        // The same ConfigSetHolder is later wrapped both as an event hook and as a signal event
        // listener, so it is built once and shared.
        this.configSetProvider = CachedProviders.memoize(new ConfigSetHolderFactory(paidEventListenerSet, configProvider));
        this.adErrorProvider = new ConfigSetEventHookFactory(configSetProvider, ListenerExecutorModuleHolder.INSTANCE);
        this.exitProvider = new WebViewEventHookFactory(webViewProvider, ListenerExecutorModuleHolder.INSTANCE);
        this.videoProvider = CachedProviders.memoize(new DeviceInfoEventHooksFactory(deviceInfoProvider, ListenerExecutorModuleHolder.INSTANCE, jsonSettingsProvider));
        // (7, 3): seven individual hooks and three collections. videoProvider already yields a
        // whole set, so it counts as a collection.
        builder = ProviderSet.builder(7, 3);
        builder.individualProviders.add(this.appComponent.eventHook);
        builder.individualProviders.add(this.appComponent.extraEventHook);
        builder.collectionProviders.add(this.appComponent.eventHooks);
        builder.collectionProviders.add(this.appComponent.extraEventHooks);
        builder.individualProviders.add(this.closeListenerProvider);
        builder.individualProviders.add(this.clickProvider);
        builder.individualProviders.add(this.impressionProvider);
        builder.individualProviders.add(this.adErrorProvider);
        builder.individualProviders.add(this.exitProvider);
        builder.collectionProviders.add(this.videoProvider);
        this.adLoadSetProvider = builder.build();
        this.hookProvider = CachedProviders.memoize(new EventSinkFactory(adLoadSetProvider));
        this.sdkProvider = CachedProviders.memoize(new SdkStateFactory(configProvider, this.appComponent.shared.uptimeClock));
        this.appEventProvider = new SdkStateAppEventListenerFactory(sdkProvider, ListenerExecutorModuleHolder.INSTANCE);
        // (1, 1): one collection of app event listeners plus the SDK state listener.
        appBuilder = ProviderSet.builder(1, 1);
        appBuilder.collectionProviders.add(this.appComponent.appEventListeners);
        appBuilder.individualProviders.add(this.appEventProvider);
        this.appEventListenerSet = appBuilder.build();
        this.callbackSetProvider = CachedProviders.memoize(new CallbackSetFactory(appEventListenerSet));
        this.signalProvider = CachedProviders.memoize(new ForwardingSignalEventListenerFactory(executorProvider, this.appComponent.shared.backgroundExecutor));
        this.signalListenerProvider = new ConfigSetSignalEventListenerFactory(configSetProvider, ListenerExecutorModuleHolder.INSTANCE);
        // (2, 1): two individual signal event listeners and one collection.
        ProviderSetBuilder signalBuilder = ProviderSet.builder(2, 1);
        signalBuilder.collectionProviders.add(this.appComponent.signalEventListeners);
        signalBuilder.individualProviders.add(this.signalProvider);
        signalBuilder.individualProviders.add(this.signalListenerProvider);
        this.signalSetProvider = signalBuilder.build();
        this.signalFactoryProvider = CachedProviders.memoize(new SignalEventDispatcherFactory(signalSetProvider));
        this.adHolderProvider = CachedProviders.memoize(new AdHolderFactory(configProvider, hookProvider, signalFactoryProvider));
        this.adRequestListenerProvider = CachedProviders.memoize(new ContextRequestListenerFactory(lifecycleTracker, contextProvider));
        // Depends on bannerProvider, so it can only be built after the banner listener set above.
        this.timeProvider = CachedProviders.memoize(new TimeSourceFactory(bannerProvider));
        this.closeProvider = new TimedClickListenerFactory(lifecycleTracker, timeProvider);
        this.clickListenerProvider = CachedProviders.memoize(new ForwardingClickListenerFactory(executorProvider, this.appComponent.shared.backgroundExecutor));
        // signalBuilder is reused for the click listeners: two individual providers and one
        // collection.
        signalBuilder = ProviderSet.builder(2, 1);
        signalBuilder.collectionProviders.add(this.appComponent.clickListeners);
        signalBuilder.individualProviders.add(this.closeProvider);
        signalBuilder.individualProviders.add(this.clickListenerProvider);
        this.clickListenerSet = signalBuilder.build();
        this.dispatcherProvider = CachedProviders.memoize(new ClickDispatcherFactory(clickListenerSet));
        // (0, 1): only a collection, so an empty collection from appEventSourceListeners gives an
        // empty set.
        appBuilder = ProviderSet.builder(0, 1);
        appBuilder.collectionProviders.add(this.appComponent.appEventSourceListeners);
        this.appEventSet = appBuilder.build();
        this.httpProvider = CachedProviders.memoize(new HttpEventDispatcherFactory(appEventSet));
        this.fullscreenProvider = CachedProviders.memoize(new LoaderFullscreenListenerFactory(nativeProvider, ListenerExecutorModuleHolder.INSTANCE, rewardedProvider));
        // (1, 0): a set that holds only the loader fullscreen listener.
        appBuilder = ProviderSet.builder(1, 0);
        appBuilder.individualProviders.add(this.fullscreenProvider);
        this.fullscreenListenerSet = appBuilder.build();
        this.overlayProvider = CachedProviders.memoize(new OverlayDispatcherFactory(fullscreenListenerSet));
        this.rewardListenerProvider = CachedProviders.memoize(new ForwardingExitListenerFactory(executorProvider, this.appComponent.shared.backgroundExecutor));
        this.exitListenerProvider = new WebViewExitListenerFactory(webViewProvider, ListenerExecutorModuleHolder.INSTANCE);
        builder = ProviderSet.builder(2, 1);
        builder.collectionProviders.add(this.appComponent.exitListeners);
        builder.individualProviders.add(this.rewardListenerProvider);
        builder.individualProviders.add(this.exitListenerProvider);
        this.exitListenerSet = builder.build();
        // Not memoized, although dispatchProvider, which wraps it, is.
        this.helperProvider = new ExitDispatcherFactory(exitListenerSet);
        this.errorListenerProvider = CachedProviders.memoize(new LoaderErrorListenerFactory(nativeProvider, ListenerExecutorModuleHolder.INSTANCE, rewardedProvider));
        // (1, 0): a set that holds only the loader error listener.
        builder = ProviderSet.builder(1, 0);
        builder.individualProviders.add(this.errorListenerProvider);
        this.errorListenerSet = builder.build();
        this.dispatchProvider = CachedProviders.memoize(new ErrorDispatcherFactory(helperProvider, errorListenerSet, ListenerExecutorModuleHolder.INSTANCE));
        this.impressionSetProvider = new AdHolderRequestListenersFactory(uiModule, adHolderProvider);
        this.bannerListenerProvider = new BannerViewRequestListenerFactory(uiModule, bannerViewProvider);
        this.interstitialSetProvider = new AdViewSizeListenerFactory(uiModule, this.appComponent.applicationContext, this.appComponent.shared.sdkInfo, configProvider, this.appComponent.appDetails);
        this.rewardedSetProvider = new WebViewRequestListenerFactory(webViewProvider, ListenerExecutorModuleHolder.INSTANCE);
        // (8, 4): eight individual request listeners and four collections. impressionSetProvider
        // supplies a set, so it is added as a collection even though its name suggests a single
        // provider. buildRequestSet assembles a set of the same shape by hand, so changes here
        // usually need matching changes there.
        builder = ProviderSet.builder(8, 4);
        builder.individualProviders.add(this.appComponent.requestListener);
        builder.individualProviders.add(this.appComponent.requestMetricsListener);
        builder.individualProviders.add(this.appComponent.requestTraceListener);
        builder.collectionProviders.add(this.appComponent.requestListeners);
        builder.collectionProviders.add(this.appComponent.requestMetricsListeners);
        builder.collectionProviders.add(this.appComponent.requestTraceListeners);
        builder.individualProviders.add(this.appComponent.requestResultListener);
        builder.collectionProviders.add(this.impressionSetProvider);
        builder.individualProviders.add(this.bannerListenerProvider);
        builder.individualProviders.add(this.interstitialSetProvider);
        builder.individualProviders.add(this.adRequestListenerProvider);
        builder.individualProviders.add(this.rewardedSetProvider);
        this.errorListeners = builder.build();
        this.adsServiceProvider = new AdsServiceFactory(uiModule, errorListeners);
        this.binderProvider = new BinderFactory(clientConfig);
        this.viewabilityListenerProvider = new ViewabilityListenerFactory(configProvider, binderProvider, this.appComponent.viewabilitySettings);
        this.sessionHostProvider = SessionHostFactory.create(requestFactory, configProvider, useCaseFactory, adsServiceProvider, this.appComponent.sessionConfig, viewabilityListenerProvider, executorProvider);
        this.uiListenerProvider = new UiListenerFactory(uiModule);
        this.sizeProvider = new SizeSpecFactory(uiModule);
        // The client provider is wired up only after the renderer that depends on it exists.
        this.clientProvider = new DelegatingProvider<>();
        this.deferredProvider = new HostRendererFactory(sessionHostProvider, this.appComponent.applicationContext, uiListenerProvider, viewProvider, this.viewabilityProvider, sizeProvider, this.appComponent.clickTracker, callbackSetProvider, this.clientProvider, this.appComponent.shared.backgroundExecutor);
        this.renderProvider = new RendererFactory(uiModule, deferredProvider);
        // This must stay after renderProvider is assigned. Otherwise AdClientFactory would receive
        // a null renderer provider.
        DelegatingProvider.setDelegate(clientProvider, new AdClientFactory(this.appComponent.applicationContext, this.appComponent.clientSettings, this.appComponent.appDetails, renderProvider));
        this.listenerSetProvider = new AdHolderSubscriptionListenersFactory(uiModule, adHolderProvider);
        this.mediaProvider = new MediaSourceFactory(uiModule, this.appComponent.context, this.appComponent.appDetails);
        this.appStateProvider = CachedProviders.memoize(new AppStateFactory(mediaProvider));
        this.fullscreenListener = new AppStateSubscriptionListenerFactory(uiModule, appStateProvider, ListenerExecutorModuleHolder.INSTANCE);
        this.subscriptionProvider = CachedProviders.memoize(new DeviceInfoSubscriptionListenersFactory(deviceInfoProvider, ListenerExecutorModuleHolder.INSTANCE, jsonSettingsProvider));
        // (1, 3): fullscreenListener is the only individual provider. The other three, including
        // listenerSetProvider, are collections.
        builder = ProviderSet.builder(1, 3);
        builder.collectionProviders.add(this.appComponent.subscriptionListeners);
        builder.collectionProviders.add(this.listenerSetProvider);
        builder.individualProviders.add(this.fullscreenListener);
        builder.collectionProviders.add(this.subscriptionProvider);
        this.subscriptionSet = builder.build();
        this.broadcastProvider = CachedProviders.memoize(new BroadcasterFactory(this.appComponent.applicationContext, subscriptionSet, configProvider));
        this.dataProvider = CachedProviders.memoize(DataStoreFactory.create(sessionHolder, this.appComponent.applicationContext, this.appComponent.shared.sdkInfo, configProvider, this.appComponent.shared.dataConfig));
        this.renderRequestProvider = CachedProviders.memoize(new RenderRequestFactory(sessionRegistry, this.appComponent.applicationContext, dataProvider));
        this.dialogProvider = new DialogCompletionListenerFactory(uiModule, this.appComponent.dialogSource);
        appBuilder = ProviderSet.builder(1, 1);
        appBuilder.collectionProviders.add(this.appComponent.completionListeners);
        appBuilder.individualProviders.add(this.dialogProvider);
        this.completionSet = appBuilder.build();
        this.completionProvider = CachedProviders.memoize(new CompletionBroadcasterFactory(completionSet));
        // This takes the most inputs of any factory in the constructor, so it must stay last,
        // after every provider it uses has been assigned.
        this.templateProvider = CachedProviders.memoize(TemplateFactory.create(adManagerProvider, bannerProvider, this.appComponent.dispatcherConfig, dispatcherProvider, this.appComponent.eventQueue, this.appComponent.shared.backgroundExecutor, broadcastProvider, this.deviceInfoProvider, renderRequestProvider, useCaseFactory, dataProvider, this.appComponent.shared.adEventLogger, completionProvider, this.appComponent.shared.requestQueue, this.appComponent.shared.uptimeClock, this.appComponent.shared.adTracker, this.appComponent.shared.scheduler));
    }

    @Override
    public final SignalFactory getSignalFactory() {
        return this.useCaseFactory.get();
    }

    @Override
    public final EventSink getEventSink() {
        return this.hookProvider.get();
    }

    /**
     * createLoadSession and createRenderSession pass identical arguments. Keep them in step if a
     * dependency changes.
     */
    @Override
    public final LoadSession createLoadSession() {
        // buildRequestSet runs on every call, so each session gets a freshly assembled request
        // listener set and a new AdsService.
        return new LoadSession(this.adManagerProvider.get(), this.hookProvider.get(), this.bannerProvider.get(), buildRequestSet(), this.appComponent.eventQueue.get(), this.dispatcherProvider.get(), this.httpProvider.get(), this.overlayProvider.get(), this.dispatchProvider.get());
    }

    @Override
    public final RenderSession createRenderSession() {
        return new RenderSession(this.adManagerProvider.get(), this.hookProvider.get(), this.bannerProvider.get(), buildRequestSet(), this.appComponent.eventQueue.get(), this.dispatcherProvider.get(), this.httpProvider.get(), this.overlayProvider.get(), this.dispatchProvider.get());
    }

    @Override
    public final Renderer buildHost() {
        // The ViewabilityListener is constructed here from networkModule rather than taken from
        // viewabilityListenerProvider, so each call gets a new one.
        SessionHost host = new SessionHost(RequestSpecFactory.provide(this.networkModule), AppConfigFactory.provide(this.networkModule), this.useCaseFactory.get(), buildRequestSet(), this.appComponent.requestModule.hostSettings, new ViewabilityListener(AppConfigFactory.provide(this.networkModule), BinderFactory.provide(this.networkModule), this.appComponent.viewabilitySettings.get()), this.executorProvider.get());
        Context context = this.appComponent.applicationContext.get();
        UiListener info = this.uiModule.uiListener;
        // Throws when the UI module has no listener. view and sizeSpec are checked the same way,
        // while webView is passed through unchecked and may be null.
        CommonUtils.checkNotNull(info, "Cannot return null from a non-@Nullable @Provides method");
        View view = this.uiModule.view;
        CommonUtils.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        WebViewWrapper web = this.uiModule.webView;
        SizeSpec size = this.uiModule.sizeSpec;
        CommonUtils.checkNotNull(size, "Cannot return null from a non-@Nullable @Provides method");
        // clientProvider is wrapped lazily because its delegate is only set after the renderer
        // factory exists. Deferring the get keeps the cycle intact.
        HostRenderer result = HostRendererFactory.newInstance(host, context, info, view, web, size, ClickTrackerModule.provide(this.appComponent.clickModule), this.callbackSetProvider.get(), CachedProviders.lazy(this.clientProvider), this.appComponent.shared.backgroundExecutor.get());
        CommonUtils.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Builds the request listener set by hand in the same order as the errorListeners set. It is
     * then wrapped in an AdsService through the UI module. Keep the two in step when changing
     * listeners.
     */
    public final AdsService buildRequestSet() {
        UiModule ui = this.uiModule;
        // 12 is the starting capacity, close to the nine single entries plus the contents of three
        // sets. More entries still fit.
        CompactSetBuilder builder = CompactSet.builderWithCapacity(12);
        builder.add(this.appComponent.requestListener.get());
        builder.add(this.appComponent.requestMetricsListener.get());
        builder.add(this.appComponent.requestTraceListener.get());
        // Format-specific listeners use the listener executor from ListenerExecutorModule. The set
        // must not be null. An empty set adds nothing.
        Set<TypedKey<AdRequestListener>> kClass = FormatListenerSets.provide((AdFormatConfig) this.appComponent.adFormatConfig.get(), ListenerExecutorModule.provide());
        CommonUtils.checkNotNull(kClass, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(kClass);
        Set<TypedKey<AdRequestListener>> eClass = this.appComponent.requestModule.requestListeners;
        CommonUtils.checkNotNull(eClass, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(eClass);
        // Adding an empty set contributes nothing. It only keeps the position of the empty
        // collection slot in step with the errorListeners layout.
        Set<TypedKey<AdRequestListener>> emptySet = Collections.emptySet();
        CommonUtils.checkNotNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(emptySet);
        builder.add(this.appComponent.requestResultListener.get());
        AdHolder ad = this.adHolderProvider.get();
        // The ad holder listener is keyed to the background mapper. The banner view below uses the
        // main mapper.
        Set<TypedKey<AdRequestListener>> adSet = Collections.singleton(new TypedKey<AdRequestListener>(ad, Mapper.BACKGROUND));
        CommonUtils.checkNotNull(adSet, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(adSet);
        BannerView banner = this.bannerViewProvider.get();
        TypedKey<AdRequestListener> bannerKey = new TypedKey<AdRequestListener>(banner, Mapper.MAIN);
        CommonUtils.checkNotNull(bannerKey, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(bannerKey);
        // Equivalent to interstitialSetProvider, but constructed inline from the module providers.
        // The result is a new AdViewSizeListener on each call.
        Context context = this.appComponent.applicationContext.get();
        zzayt screenSize = SdkInfoModule.provide(this.appComponent.shared.sdkModule);
        AppConfig config = AppConfigFactory.provide(this.networkModule);
        AppDetails application = AppDetailsModule.provide(this.appComponent.appModule);
        AdViewSizeListener adViewSize = new AdViewSizeListener(context, screenSize, config, application);
        TypedKey<AdRequestListener> adViewKey = new TypedKey<AdRequestListener>(adViewSize, Mapper.BACKGROUND);
        CommonUtils.checkNotNull(adViewKey, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(adViewKey);
        // Comes from a memoized provider, unlike the inline entries around it. Context listener
        // instances may therefore repeat across calls.
        builder.add(this.adRequestListenerProvider.get());
        WebViewController webView = this.webViewProvider.get();
        ListenerExecutor webViewHolder = ListenerExecutorModule.provide();
        TypedKey<AdRequestListener> webViewKey = new TypedKey<AdRequestListener>(webView, webViewHolder);
        CommonUtils.checkNotNull(webViewKey, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(webViewKey);
        // The final AdsService comes from the UI module, and a null result there throws on the
        // next line.
        AdsService result = ui.provideAdsService(builder.build());
        CommonUtils.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
