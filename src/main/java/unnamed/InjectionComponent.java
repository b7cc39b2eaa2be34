/*
 * Builds a graph of providers once, in the constructor, from the parent AppComponent, a
 * ClientConfig and three modules, then hands out objects from that graph through the overridden
 * getters. Fields are assigned in dependency order: config-backed providers first, then single
 * listener providers that SetFactory builders merge with the parent's listener collections into
 * set providers, then factories that consume those sets. AdSession and PresenterSession are
 * assembled on each call from nine of these providers plus the parent's session state. The Router
 * sits in a RouteHolder that is handed to its dependents empty and bound as the constructor's
 * final step.
 */
package unnamed;

import android.view.View;

import java.util.Set;

public final class InjectionComponent extends BaseComponent {

  /**
   * Parent graph: the constructor reads its contexts, listener providers and coreComponent
   * providers, and both session factories read its sessionStateProvider.
   */
  public final AppComponent appComponent;
  /**
   * One LazyHolder instance passed to SessionListenerProvider, SendProvider and MainProvider, so
   * those three share it.
   */
  public final LazyHolder store = new LazyHolder();
  public ProviderOf<AppConfig> configProvider;
  /**
   * Raw ProviderOf, so passing it to typed constructors is an unchecked conversion covered by the
   * constructor's suppression.
   */
  public ProviderOf sessionProvider;
  public ProviderOf<ListenerEntry<LoadEvent>> firstListeners;
  /**
   * Fields typed as a provider of a set hold SetFactory build results; later consumers cast them
   * back to SetFactory.
   */
  public ProviderOf<Set<ListenerEntry<LoadEvent>>> mergedListeners;
  public ProviderOf<DataSourceFactory> dataProvider;
  public ProviderOf<Scheduler> schedulerProvider;
  public ProviderOf<ListenerEntry<BannerEvent>> pendingListeners;
  public ProviderOf<SessionInfo> sessionHolder;
  public ProviderOf<SessionFactory> sessionFactory;
  public ProviderOf<WebViewConfig> webViewProvider;
  public ProviderOf<View> viewProvider;
  public ProviderOf<Connectivity> connectivityProvider;
  public ProviderOf<ListenerEntry<BannerEvent>> alertListener;
  public ProviderOf<Set<ListenerEntry<BannerEvent>>> alertListeners;
  public ProviderOf<ResourceLoader> resourceProvider;
  public ProviderOf<RequestResources> adRequestProvider;
  public ProviderOf<AdRequestHandler> adRequestBuilder;
  public ProviderOf<ListenerEntry<ShowEvent>> impressionListener;
  public ProviderOf<ListenerEntry<ShowEvent>> clickListener;
  public ProviderOf<ListenerEntry<ShowEvent>> closeListener;
  public ProviderOf<Set<ListenerEntry<ShowEvent>>> allPresentListeners;
  public ProviderOf<PresentHolder> presenter;
  public ProviderOf<ListenerEntry<PresentEvent>> startListener;
  public ProviderOf<ListenerEntry<PresentEvent>> stopListener;
  public ProviderOf<ListenerEntry<DataSource>> playListener;
  public ProviderOf<Dispatcher> dispatcherProvider;
  public ProviderOf<ListenerEntry<DataSource>> loadListener;
  public ProviderOf<Set<ListenerEntry<DataSource>>> loadListeners;
  public ProviderOf<SignalSource> signalProvider;
  public ProviderOf<ListenerEntry<PresentEvent>> showListener;
  public ProviderOf<ListenerEntry<PresentEvent>> hideListener;
  public ProviderOf<Set<ListenerEntry<PresentEvent>>> allShowListeners;
  public ProviderOf<UiState> uiProvider;
  public ProviderOf<SsState> ssProvider;
  public ProviderOf<ListenerEntry<SetEvent>> outputListener;
  public ProviderOf<Set<ListenerEntry<SetEvent>>> outputListeners;
  public ProviderOf<OutputSource> outputProvider;
  public ProviderOf<ListenerEntry<OutputEvent>> sendListener;
  public ProviderOf<ListenerEntry<OutputEvent>> receiveListener;
  public ProviderOf<Set<ListenerEntry<OutputEvent>>> allReceiveListeners;
  public ProviderOf<AdapterHolder> adapterProvider;
  public ProviderOf<ResourceAdapter> mainProvider;
  public ProviderOf<ListenerEntry<ReceiveEvent>> refreshProvider;
  public ProviderOf<ListenerEntry<ReceiveEvent>> cancelListener;
  public ProviderOf<Set<ListenerEntry<ReceiveEvent>>> allFinishListeners;
  public ProviderOf<ClientHolder> finalizerProvider;
  public ProviderOf<Navigation> contextualProvider;
  public ProviderOf<Controller> reportProvider;
  public ProviderOf<ListenerEntry<AdEvent.FinishEvent>> reportListener;
  public ProviderOf<Set<ListenerEntry<AdEvent.FinishEvent>>> allReportListeners;
  public ProviderOf<ReloadHolder> interstitialProvider;
  public ProviderOf<ListenerEntry<ReportEvent>> openListener;
  public ProviderOf<Set<ListenerEntry<ReportEvent>>> allOpenListeners;
  public ProviderOf<EventSetFactory3> bannerProvider;
  public ProviderOf<ListenerEntry<OpenEvent>> refreshListener;
  public ProviderOf<ListenerEntry<OpenEvent>> retryListener;
  public ProviderOf<Set<ListenerEntry<OpenEvent>>> allRefreshListeners;
  public ProviderOf<OpenHandler> errorProvider;
  public ProviderOf<ListenerEntry<RefreshEvent>> rewardListener;
  public ProviderOf<Set<ListenerEntry<RefreshEvent>>> allRewardListeners;
  public ProviderOf<RewardHolder> trackingProvider;
  public ProviderOf<String> bundleIdProvider;
  public ProviderOf<WebConfig> webProvider;
  public ProviderOf<DataChain> dataHolder;
  public ProviderOf<PrimaryHelper> firstHelper;
  public ProviderOf<SecondaryHelper> secondHelper;
  public ProviderOf<TertiaryHelper> thirdHelper;
  public ProviderOf<HelperRouter> routerProvider;
  public ProviderOf<UrlSource> urlProvider;
  public ProviderOf<Network> networkProvider;
  public ProviderOf<JsonSource> jsonProvider;
  public ProviderOf<ParserSource> parserProvider;
  public ProviderOf<BidBuilder> builderProvider;
  public ProviderOf<Bid> bidProvider;
  public ProviderOf<WebSettingsHolder> webSettingsProvider;
  public ProviderOf<Router> routeHolder;
  public ProviderOf<FirstSendAction> firstSender;
  public ProviderOf<SecondSendAction> secondSender;
  public ProviderOf<ThirdSendAction> thirdSender;
  public ProviderOf<FourthSendAction> fourthSender;
  public ProviderOf<FifthSendAction> fifthSender;
  public ProviderOf<LifecycleHandler> lifecycleProvider;

  /**
   * The suppression covers the raw NoOpProviders.INSTANCE casts and the raw sessionProvider.
   * Statement order matters: each provider is passed on only after it has been assigned, and
   * reading a field any earlier would pass null.
   */
  @SuppressWarnings("unchecked")
  public InjectionComponent(AppComponent appComponent, ClientConfig clientConfig, ResourceModule resourceModule,
      ActivityModule activityModule, ServiceModule serviceModule) {
    this.appComponent = appComponent;
    // The module wraps clientConfig and also serves as configProvider; the same instance goes to
    // ConfigLoader and many later factories.
    ClientConfigModule clientConfigModule = new ClientConfigModule(clientConfig);
    this.configProvider = clientConfigModule;
    this.sessionProvider =
        CachedProvider.of(
            new ConfigLoader(
                appComponent.context,
                clientConfigModule,
                appComponent.coreComponent.clockProvider));
    this.firstListeners = CachedProvider.of(new SessionListenerProvider(store, sessionProvider));
    // The builder arguments match what is added next: one individual provider (firstListeners) and
    // two collection providers from the parent.
    SetFactoryBuilder loadListenerSet = SetFactory.builder(1, 2);
    loadListenerSet.collectionProviders.add(appComponent.loadListeners);
    loadListenerSet.collectionProviders.add(appComponent.loadListeners2);
    loadListenerSet.individualProviders.add(firstListeners);
    this.mergedListeners = loadListenerSet.build();
    // The cast works only because build() returned a SetFactory; a different return type would
    // throw ClassCastException here.
    this.dataProvider = CachedProvider.of(new ListenerBinder((SetFactory) mergedListeners));
    // The scheduler provider is shared by every listener below that also takes the core
    // executorProvider.
    this.schedulerProvider = CachedProvider.of(Schedulers.INSTANCE);
    this.pendingListeners =
        CachedProvider.of(new ExecutorFactory(schedulerProvider, appComponent.coreComponent.executorProvider));
    // The session holder and session factory are built straight from clientConfig and are not
    // wrapped with CachedProvider.of, unlike most neighbors.
    this.sessionHolder = new SessionHolderProvider(clientConfig);
    SessionFactoryProvider sessionFactoryProvider = new SessionFactoryProvider(clientConfig);
    this.sessionFactory = sessionFactoryProvider;
    this.webViewProvider =
        CachedProvider.of(
            new WebViewConfigProvider(
                appComponent.coreComponent.sessionStore,
                appComponent.coreComponent.tickerProvider,
                configProvider,
                sessionFactoryProvider));
    // The local views is passed directly to ConnectivityFactory; the field holds the same
    // instance.
    ViewProvider views = new ViewProvider(resourceModule);
    this.viewProvider = views;
    // connectivityProvider is the first argument of five listener providers, each paired with
    // NoOpProviders.INSTANCE: AlertListenerProvider, CloseProvider, HideProvider, RetryProvider
    // and OpenSetFactory.
    this.connectivityProvider =
        CachedProvider.of(
            ConnectivityFactory.create(
                appComponent.applicationContext,
                (ProviderOf) NoOpProviders.INSTANCE,
                appComponent.coreComponent.sdkProvider,
                sessionHolder,
                configProvider,
                appComponent.requestProvider,
                webViewProvider,
                views,
                appComponent.coreComponent.attributesProvider,
                appComponent.webProvider2,
                appComponent.coreComponent.ioProvider));
    this.alertListener = new AlertListenerProvider(connectivityProvider, (ProviderOf) NoOpProviders.INSTANCE);
    // Three individual providers (bannerListener, pendingListeners, alertListener) and two parent
    // collections are added, matching builder(3, 2); the adds may be interleaved because each kind
    // goes to its own list.
    SetFactoryBuilder bannerListenerSet = SetFactory.builder(3, 2);
    bannerListenerSet.individualProviders.add(appComponent.bannerListener);
    bannerListenerSet.collectionProviders.add(appComponent.bannerListeners);
    bannerListenerSet.collectionProviders.add(appComponent.bannerListeners2);
    bannerListenerSet.individualProviders.add(pendingListeners);
    bannerListenerSet.individualProviders.add(alertListener);
    this.alertListeners = bannerListenerSet.build();
    this.resourceProvider = CachedProvider.of(new AlertSetProvider((SetFactory) alertListeners));
    // adRequestProvider and adRequestBuilder are passed together, with NoOpProviders.INSTANCE
    // between them, to four listeners: ImpressionProvider, ShowProvider, ApiProvider and
    // RefreshStateProvider. Both must therefore be assigned before any of those.
    this.adRequestProvider =
        CachedProvider.of(
            ResourceFactory.create(
                appComponent.applicationContext,
                appComponent.coreComponent.adsConfig,
                appComponent.coreComponent.sessionConfig,
                sessionHolder,
                configProvider,
                appComponent.coreComponent.sessionStore));
    this.adRequestBuilder =
        CachedProvider.of(
            AdRequestHandlerFactory.create(
                appComponent.applicationContext,
                appComponent.coreComponent.adsConfig,
                sessionHolder,
                configProvider,
                appComponent.coreComponent.sessionStore,
                appComponent.coreComponent.storageProvider,
                appComponent.retryProvider));
    this.impressionListener =
        CachedProvider.of(
            new ImpressionProvider(adRequestProvider, (ProviderOf) NoOpProviders.INSTANCE, adRequestBuilder));
    // Six providers take the pair of schedulerProvider and the core executorProvider:
    // ExecutorFactory, ClickProvider, StartProvider, StopProvider, CancelProvider and
    // ReportSetProvider.
    this.clickListener =
        CachedProvider.of(
            new ClickProvider(
                schedulerProvider,
                appComponent.coreComponent.executorProvider));
    this.closeListener = new CloseProvider(connectivityProvider, (ProviderOf) NoOpProviders.INSTANCE);
    // Five individual providers (two from the parent, then impression, click and close) and two
    // parent collections, matching builder(5, 2).
    SetFactoryBuilder showListenerSet = SetFactory.builder(5, 2);
    showListenerSet.individualProviders.add(appComponent.firstShowListener);
    showListenerSet.individualProviders.add(appComponent.secondShowListener);
    showListenerSet.collectionProviders.add(appComponent.firstShowListeners);
    showListenerSet.collectionProviders.add(appComponent.secondShowListeners);
    showListenerSet.individualProviders.add(impressionListener);
    showListenerSet.individualProviders.add(clickListener);
    showListenerSet.individualProviders.add(closeListener);
    this.allPresentListeners = showListenerSet.build();
    // presenter is later given to HelperFactory and to both session factories.
    this.presenter = CachedProvider.of(new PresentSetFactory((SetFactory) allPresentListeners));
    this.startListener =
        CachedProvider.of(
            new ShowProvider(adRequestProvider, (ProviderOf) NoOpProviders.INSTANCE, adRequestBuilder));
    this.stopListener =
        CachedProvider.of(new StartProvider(schedulerProvider, appComponent.coreComponent.executorProvider));
    this.playListener =
        CachedProvider.of(new StopProvider(schedulerProvider, appComponent.coreComponent.executorProvider));
    // The same dispatcher provider is also the last argument to InjectionFactory when the router
    // is bound.
    this.dispatcherProvider = CachedProvider.of(LazyFactory.INSTANCE);
    this.loadListener = new DispatcherWrapper(dispatcherProvider, (ProviderOf) NoOpProviders.INSTANCE);
    SetFactoryBuilder dataListenerSet = SetFactory.builder(2, 1);
    dataListenerSet.collectionProviders.add(appComponent.dataListeners);
    dataListenerSet.individualProviders.add(playListener);
    dataListenerSet.individualProviders.add(loadListener);
    this.loadListeners = dataListenerSet.build();
    // Besides the SetFactory cast, configProvider is cast to ValueHolder, so ClientConfigModule
    // must implement ValueHolder or this throws ClassCastException.
    this.signalProvider = CachedProvider.of(new SetAndConfigFactory((SetFactory) loadListeners, (ValueHolder) configProvider));
    this.showListener = new ShowEventProvider(signalProvider, (ProviderOf) NoOpProviders.INSTANCE);
    this.hideListener = new HideProvider(connectivityProvider, (ProviderOf) NoOpProviders.INSTANCE);
    // Six individual providers (two parent listeners plus start, stop, show and hide) and two
    // parent collections, matching builder(6, 2).
    SetFactoryBuilder presentListenerSet = SetFactory.builder(6, 2);
    presentListenerSet.individualProviders.add(appComponent.presentListener);
    presentListenerSet.individualProviders.add(appComponent.presentListener2);
    presentListenerSet.collectionProviders.add(appComponent.presentListeners);
    presentListenerSet.collectionProviders.add(appComponent.presentListeners2);
    presentListenerSet.individualProviders.add(startListener);
    presentListenerSet.individualProviders.add(stopListener);
    presentListenerSet.individualProviders.add(showListener);
    presentListenerSet.individualProviders.add(hideListener);
    this.allShowListeners = presentListenerSet.build();
    // uiProvider feeds HelperFactory, getUiState and both session factories.
    this.uiProvider = CachedProvider.of(new PresentFactory((SetFactory) allShowListeners));
    this.ssProvider =
        CachedProvider.of(new SsProvider(configProvider, appComponent.coreComponent.tickerProvider));
    this.outputListener = new OutputEventProvider(ssProvider, (ProviderOf) NoOpProviders.INSTANCE);
    SetFactoryBuilder setListenerSet = SetFactory.builder(1, 1);
    setListenerSet.collectionProviders.add(appComponent.setListeners);
    setListenerSet.individualProviders.add(outputListener);
    this.outputListeners = setListenerSet.build();
    this.outputProvider = CachedProvider.of(new OutputSetProvider((SetFactory) outputListeners));
    this.sendListener = CachedProvider.of(new SendProvider(store, sessionProvider));
    this.receiveListener = new RetryProvider(connectivityProvider, (ProviderOf) NoOpProviders.INSTANCE);
    // builder(6, 3): six individual providers (parent listeners one to four, sendListener,
    // receiveListener) and three parent collections. outputListener4 is added after the
    // collections but still counts as individual.
    SetFactoryBuilder outputListenerSet = SetFactory.builder(6, 3);
    outputListenerSet.individualProviders.add(appComponent.outputListener);
    outputListenerSet.individualProviders.add(appComponent.outputListener2);
    outputListenerSet.individualProviders.add(appComponent.outputListener3);
    outputListenerSet.collectionProviders.add(appComponent.outputListeners);
    outputListenerSet.collectionProviders.add(appComponent.outputListeners2);
    outputListenerSet.collectionProviders.add(appComponent.outputListeners3);
    outputListenerSet.individualProviders.add(appComponent.outputListener4);
    outputListenerSet.individualProviders.add(sendListener);
    outputListenerSet.individualProviders.add(receiveListener);
    this.allReceiveListeners = outputListenerSet.build();
    this.adapterProvider = CachedProvider.of(new ReceiveFactory((SetFactory) allReceiveListeners));
    // mainProvider wraps resourceProvider, and refreshProvider below combines it with the shared
    // store.
    this.mainProvider = CachedProvider.of(new ResourceAdapterProvider(resourceProvider));
    this.refreshProvider = new MainProvider(store, mainProvider);
    this.cancelListener =
        CachedProvider.of(new CancelProvider(schedulerProvider, appComponent.coreComponent.executorProvider));
    SetFactoryBuilder receiveListenerSet = SetFactory.builder(2, 1);
    receiveListenerSet.collectionProviders.add(appComponent.receiveListeners);
    receiveListenerSet.individualProviders.add(refreshProvider);
    receiveListenerSet.individualProviders.add(cancelListener);
    this.allFinishListeners = receiveListenerSet.build();
    this.finalizerProvider = CachedProvider.of(new EventSetProvider((SetFactory) allFinishListeners));
    // The navigation module becomes contextualProvider, which is passed to ControllerFactory,
    // BuilderProvider, WebSettingsFactory, all five senders and InjectionFactory.
    NavigationModule navigationModule = new NavigationModule(resourceModule);
    this.contextualProvider = navigationModule;
    ControllerFactory controllerFactory = new ControllerFactory(navigationModule);
    this.reportProvider = controllerFactory;
    // The finish listener uses the controller factory directly, not through the reportProvider
    // field, and is not wrapped with CachedProvider.of.
    this.reportListener =
        new FinishListenerFactory(activityModule, controllerFactory, appComponent.coreComponent.executorProvider);
    SetFactoryBuilder finishListenerSet = SetFactory.builder(1, 1);
    finishListenerSet.collectionProviders.add(appComponent.cancelListeners);
    finishListenerSet.individualProviders.add(reportListener);
    this.allReportListeners = finishListenerSet.build();
    this.interstitialProvider = CachedProvider.of(new ListenerSetProvider((SetFactory) allReportListeners));
    this.openListener =
        CachedProvider.of(
            new ApiProvider(
                adRequestProvider,
                (ProviderOf) NoOpProviders.INSTANCE,
                adRequestBuilder));
    // builder(1, 0): the set gets only openListener and has no collection contribution from the
    // parent.
    SetFactoryBuilder reportListenerSet = SetFactory.builder(1, 0);
    reportListenerSet.individualProviders.add(openListener);
    this.allOpenListeners = reportListenerSet.build();
    this.bannerProvider = CachedProvider.of(new ReportSetFactory((SetFactory) allOpenListeners));
    this.refreshListener =
        CachedProvider.of(new ReportSetProvider(schedulerProvider, appComponent.coreComponent.executorProvider));
    this.retryListener = new OpenSetFactory(connectivityProvider, (ProviderOf) NoOpProviders.INSTANCE);
    SetFactoryBuilder openListenerSet = SetFactory.builder(2, 1);
    openListenerSet.collectionProviders.add(appComponent.openListeners);
    openListenerSet.individualProviders.add(refreshListener);
    openListenerSet.individualProviders.add(retryListener);
    this.allRefreshListeners = openListenerSet.build();
    // errorProvider is not wrapped with CachedProvider.of and is the first argument to
    // RewardFactory below.
    this.errorProvider = new OpenProviderFactory((SetFactory) allRefreshListeners);
    this.rewardListener =
        CachedProvider.of(new RefreshStateProvider(
            adRequestProvider,
            (ProviderOf) NoOpProviders.INSTANCE,
            adRequestBuilder));
    // Like the report set, this set gets a single individual provider and no parent collection.
    SetFactoryBuilder refreshListenerSet = SetFactory.builder(1, 0);
    refreshListenerSet.individualProviders.add(rewardListener);
    this.allRewardListeners = refreshListenerSet.build();
    this.trackingProvider = CachedProvider.of(new RewardFactory(
        errorProvider,
        (SetFactory) allRewardListeners,
        (ProviderOf) NoOpProviders.INSTANCE));
    // The bundle id provider is shared by WebFactory and the first three senders.
    BundleIdProvider bundleIds = new BundleIdProvider(clientConfig);
    this.bundleIdProvider = bundleIds;
    WebFactory webFactory = new WebFactory(configProvider, bundleIds, appComponent.configHolderProvider);
    this.webProvider = webFactory;
    // ChainFactory.create returns the provider to store, so no CachedProvider.of is applied here.
    // It needs dataProvider, adapterProvider and webFactory, all assigned above.
    this.dataHolder =
        ChainFactory.create(
            sessionHolder,
            configProvider,
            dataProvider,
            adapterProvider,
            appComponent.reportProvider,
            webFactory,
            schedulerProvider);
    // The three helpers all come from activityModule and are passed to HelperFactory; the local
    // thirdHelperProvider is the same object as the field.
    this.firstHelper = new FirstHelper(activityModule);
    this.secondHelper = new SecondHelper(activityModule);
    ThirdHelper thirdHelperProvider = new ThirdHelper(activityModule);
    this.thirdHelper = thirdHelperProvider;
    // HelperFactory needs uiProvider and presenter, so the router provider can only be built after
    // both listener-set chains are complete.
    this.routerProvider =
        CachedProvider.of(
            new HelperFactory(
                firstHelper,
                secondHelper,
                thirdHelperProvider,
                uiProvider,
                presenter,
                appComponent.context,
                configProvider,
                appComponent.coreComponent.sdkInfoProvider,
                appComponent.errorHandler));
    this.urlProvider = new UrlProvider(activityModule, routerProvider);
    this.networkProvider = CachedProvider.of(new NetworkFactory(configProvider));
    this.jsonProvider = new JsonProvider(activityModule);
    this.parserProvider = new ParserProvider(activityModule);
    BuilderProvider bidBuilders = new BuilderProvider(contextualProvider);
    this.builderProvider = bidBuilders;
    this.bidProvider =
        CachedProvider.of(new BidProvider(bidBuilders));
    // The web settings provider goes both to FifthSender and to InjectionFactory, and it needs
    // networkProvider and bidProvider from just above.
    this.webSettingsProvider =
        WebSettingsFactory.create(
            appComponent.routerProvider,
            appComponent.errorHandler,
            networkProvider,
            contextualProvider,
            jsonProvider,
            parserProvider,
            appComponent.coreComponent.executorProvider,
            (ProviderOf) NoOpProviders.INSTANCE,
            bidProvider);
    // The holder is created without a router so the five senders can take it as a dependency.
    // InjectionFactory needs those same senders, so it cannot run before they exist.
    RouteHolder<Router> routes = new RouteHolder<>();
    this.routeHolder = routes;
    // firstSender gets the local routes while the other senders read routeHolder; both refer to
    // the same RouteHolder.
    this.firstSender =
        CachedProvider.of(
            new FirstSender(
                bundleIdProvider,
                routes,
                contextualProvider));
    this.secondSender =
        CachedProvider.of(
            new SecondSender(
                bundleIdProvider,
                routeHolder,
                contextualProvider));
    this.thirdSender =
        CachedProvider.of(
            new ThirdSender(
                bundleIdProvider,
                routeHolder,
                contextualProvider));
    this.fourthSender =
        CachedProvider.of(
            new FourthSender(
                routeHolder,
                contextualProvider));
    this.fifthSender =
        CachedProvider.of(
            new FifthSender(
                appComponent.applicationContext,
                contextualProvider,
                webSettingsProvider,
                routeHolder));
    // The local lifecycle is passed to InjectionFactory; the field holds the same instance.
    LifecycleProvider lifecycle =
        new LifecycleProvider(
            resourceModule,
            appComponent.applicationContext,
            appComponent.errorHandler);
    this.lifecycleProvider = lifecycle;
    // The router is bound last because the senders above already depend on it.
    RouteHolder.bind(
        routeHolder,
        CachedProvider.of(
            InjectionFactory.create(
                dataHolder,
                appComponent.coreComponent.executorProvider,
                contextualProvider,
                urlProvider,
                webSettingsProvider,
                networkProvider,
                appComponent.eventReporterProvider,
                firstSender,
                secondSender,
                thirdSender,
                fourthSender,
                fifthSender,
                lifecycle,
                appComponent.coreComponent.attributesProvider,
                appComponent.coreComponent.sdkInfoProvider,
                appComponent.applicationContext,
                bidProvider,
                dispatcherProvider)));
  }

  /**
   * Each getter calls get() on its provider, so whether repeated calls share an instance depends
   * on how that provider was wrapped.
   */
  @Override
  public final DataSourceFactory getDataSource() {
    return dataProvider.get();
  }

  @Override
  public final UiState getUiState() {
    return uiProvider.get();
  }

  /**
   * Each call builds a new AdSession. createPresenterSession passes the same nine values in the
   * same order, so a change to one argument list must be matched in the other.
   */
  @Override
  public final AdSession createAdSession() {
    return new AdSession(
        presenter.get(),
        uiProvider.get(),
        resourceProvider.get(),
        adapterProvider.get(),
        appComponent.sessionStateProvider.get(),
        finalizerProvider.get(),
        interstitialProvider.get(),
        bannerProvider.get(),
        trackingProvider.get());
  }

  @Override
  public final PresenterSession createPresenterSession() {
    return new PresenterSession(
        presenter.get(),
        uiProvider.get(),
        resourceProvider.get(),
        adapterProvider.get(),
        appComponent.sessionStateProvider.get(),
        finalizerProvider.get(),
        interstitialProvider.get(),
        bannerProvider.get(),
        trackingProvider.get());
  }

  /**
   * Returns what the holder yields from the router provider bound at the end of the constructor.
   */
  @Override
  public final Router getRouter() {
    return routeHolder.get();
  }
}
