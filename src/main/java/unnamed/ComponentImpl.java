/*
 * Assembles the graph of providers an ad component needs from an app-level component, a client
 * configuration and a web host. The constructor creates each provider in dependency order:
 * configuration and parsing first, then storage, caching and fetching, then display and request
 * objects, and then, for each event kind, a merged listener set that feeds one dispatcher
 * provider. Each set mixes listeners contributed by the app component with listeners built here.
 * Many local factories share the app component's executors, HTTP client, request queue and request
 * tracker through appComponent.shared. The overriding accessors only read from these providers,
 * except adPresenter, which combines provider values with objects it computes directly from the
 * client configuration and the web host.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;
import android.view.Window;
import android.net.NetworkInfo;

/**
 * Final subclass of ComponentBase whose many provider fields are public and non-final and are
 * assigned once in the constructor; only the seven fields set by initializers or constructor
 * arguments are final.
 */
public final class ComponentImpl extends ComponentBase {

  /**
   * Source of the app-wide providers and of the externally contributed listener collections merged
   * into each set below; adPresenter also reads its environment's network info and its client info
   * directly.
   */
  public final AppComponent appComponent;

  /**
   * Initialized at field declaration, which runs before the constructor body, so it is non-null
   * when handed to ContextAdListenerFactory, ContextLoadListenerFactory and
   * TrackerTapListenerFactory; all three receive this same instance.
   */
  public final LazyHolder lazyHolder = new LazyHolder();

  /**
   * Also initialized before the constructor body runs; CloseListenerFactory is the only factory
   * that receives it.
   */
  public final ListenerHolder listenerHolder = new ListenerHolder();

  /**
   * Read again in adPresenter by the static provide calls, which work from the raw configuration
   * instead of going through screenProvider or configProvider.
   */
  public final ClientConfig clientConfig;

  /**
   * adPresenter reads its webView field directly; many factories also take it, among them those
   * for the web view, the anchor and root views, the ad view holder and several listener
   * providers.
   */
  public final AdWebHost adWebHost;

  /**
   * Created per component rather than taken from a provider; its only use is as an input to
   * SignalSourceFactory.
   */
  public final SignalBuilder signalBuilder;

  /**
   * Only used as the first argument of RendererConfigFactory.create.
   */
  public final ClockSource clockSource;

  /**
   * Holds the AppConfigFactory instance itself without SingletonProvider.of, and serves as the
   * configuration input to a large share of the factories below.
   */
  public ValueHolder<AppConfig> configProvider;

  /**
   * Declared with a raw ValueHolder type; it feeds the context-based ad listener and load listener
   * factories.
   */
  public ValueHolder contextProvider;

  public ValueHolder<ListenerWrapper<Ad>> listenersProvider;

  public ValueHolder<DeferredSubscription> scriptProvider;

  public ValueHolder<JSONObject> jsonProvider;

  public ValueHolder<Parser> settingsProvider;

  public ValueHolder<Loader> loaderProvider;

  public ValueHolder<Cache> cacheProvider;

  public ValueHolder<Fetcher> requestProvider;

  /**
   * Contributes a whole collection of ad listeners, not a single one, to the merged ad listener
   * set.
   */
  public ValueHolder<Set<ListenerWrapper<Ad>>> adSetProvider;

  public ValueHolder<WebViewWrapper> navigationProvider;

  public ValueHolder<PageBase> pageProvider;

  public ValueHolder<ListenerWrapper<Ad>> closeListenerProvider;

  /**
   * Holds the merged ad listener set, which is also the only input to StatusFactory.
   */
  public ValueHolder<Set<ListenerWrapper<Ad>>> responseSetProvider;

  public ValueHolder<Status> statusProvider;

  /**
   * Shared by the forwarder-based bid, click, data-source, impression, tap and dismiss listener
   * factories, and its value goes into AdContext in adPresenter.
   */
  public ValueHolder<AdEventForwarder2> threadProvider;

  public ValueHolder<ListenerWrapper<BidBase>> impressionProvider;

  public ValueHolder<Screen> screenProvider;

  public ValueHolder<Scroll> scrollProvider;

  public ValueHolder<Window> windowProvider;

  public ValueHolder<View> anchorView;

  public ValueHolder<DisplayHolder> displayProvider;

  public ValueHolder<ListenerWrapper<BidBase>> trackerProvider;

  public ValueHolder<AdRequest> adRequestProvider;

  public ValueHolder<RequestInfo> requestInfoProvider;

  public ValueHolder<ListenerWrapper<ClickEvent>> clickListenerProvider;

  public ValueHolder<ListenerWrapper<ClickEvent>> touchListenerProvider;

  public ValueHolder<ListenerWrapper<DataSource>> videoListenerProvider;

  public ValueHolder<Set<ListenerWrapper<DataSource>>> videoListenersProvider;

  public ValueHolder<Player> playerProvider;

  public ValueHolder<ListenerWrapper<ClickEvent>> pageLoadListenerProvider;

  public ValueHolder<ListenerWrapper<ClickEvent>> errorListenerProvider;

  public ValueHolder<Set<ListenerWrapper<ClickEvent>>> clickListenersProvider;

  /**
   * Holds the merged click-event set that EventDispatcherFactory is built from.
   */
  public ValueHolder<Set<ListenerWrapper<ClickEvent>>> gestureListenersProvider;

  public ValueHolder<EventDispatcher> eventProvider;

  /**
   * Input to the monitor bid, playback and dismiss listener factories; adPresenter also reads it
   * to get resume listeners from the web host.
   */
  public ValueHolder<EventMonitor> eventMonitorProvider;

  public ValueHolder<Set<ListenerWrapper<BidBase>>> monitorBidListenersProvider;

  public ValueHolder<AdViewHolder> adViewHolderProvider;

  public ValueHolder<View> rootView;

  public ValueHolder<VisibilityTracker> visibilityTrackerProvider;

  public ValueHolder<ListenerWrapper<BidBase>> visibilityBidListenerProvider;

  public ValueHolder<Set<ListenerWrapper<BidBase>>> bidListenersProvider;

  public ValueHolder<BidDispatcher> bidDispatcherProvider;

  public ValueHolder<ListenerWrapper<ImpressionListener>> requestImpressionListenerProvider;

  public ValueHolder<ListenerWrapper<ImpressionListener>> forwarderImpressionListenerProvider;

  public ValueHolder<ListenerWrapper<ImpressionListener>> displayImpressionListenerProvider;

  public ValueHolder<Set<ListenerWrapper<ImpressionListener>>> impressionListenersProvider;

  public ValueHolder<ImpressionDispatcher> impressionDispatcherProvider;

  public ValueHolder<RewardSource> rewardSourceProvider;

  public ValueHolder<ListenerWrapper<RewardListener>> rewardListenerProvider;

  public ValueHolder<Set<ListenerWrapper<RewardListener>>> rewardListenersProvider;

  public ValueHolder<RewardDispatcher> rewardDispatcherProvider;

  public ValueHolder<ListenerWrapper<LoadListener>> contextLoadListenerProvider;

  public ValueHolder<ListenerWrapper<LoadListener>> displayLoadListenerProvider;

  public ValueHolder<LoadTracker> loadTrackerProvider;

  public ValueHolder<ListenerWrapper<LoadListener>> trackerLoadListenerProvider;

  public ValueHolder<ListenerWrapper<LoadListener>> viewLoadListenerProvider;

  public ValueHolder<Set<ListenerWrapper<LoadListener>>> loadListenersProvider;

  public ValueHolder<LoadDispatcher> loadDispatcherProvider;

  /**
   * Built on bidDispatcherProvider; TrackerTapListenerFactory and adPresenter both read it.
   */
  public ValueHolder<BidTracker> bidTrackerProvider;

  public ValueHolder<ListenerWrapper<TapListener>> trackerTapListenerProvider;

  public ValueHolder<ListenerWrapper<TapListener>> forwarderTapListenerProvider;

  public ValueHolder<Set<ListenerWrapper<TapListener>>> fetcherTapListenersProvider;

  public ValueHolder<ListenerWrapper<TapListener>> loadTrackerTapListenerProvider;

  public ValueHolder<Set<ListenerWrapper<TapListener>>> tapListenersProvider;

  public ValueHolder<TapDispatcher> tapDispatcherProvider;

  public ValueHolder<Set<ListenerWrapper<AppEventSource.Listener>>> appEventListenersProvider;

  public ValueHolder<AppEventDispatcher> appEventDispatcherProvider;

  public ValueHolder<ListenerWrapper<PlaybackListener>> requestPlaybackListenerProvider;

  public ValueHolder<Set<ListenerWrapper<PlaybackListener>>> monitorPlaybackListenersProvider;

  public ValueHolder<Set<ListenerWrapper<PlaybackListener>>> playbackListenersProvider;

  public ValueHolder<PlaybackDispatcher> playbackDispatcherProvider;

  public ValueHolder<ListenerWrapper<DismissListener>> forwarderDismissListenerProvider;

  public ValueHolder<ListenerWrapper<DismissListener>> displayDismissListenerProvider;

  public ValueHolder<Set<ListenerWrapper<DismissListener>>> monitorDismissListenersProvider;

  public ValueHolder<Set<ListenerWrapper<DismissListener>>> dismissListenersProvider;

  public ValueHolder<DismissDispatcher> dismissDispatcherProvider;

  public ValueHolder<ListenerWrapper<OpenListener>> requestOpenListenerProvider;

  public ValueHolder<Set<ListenerWrapper<OpenListener>>> openListenersProvider;

  public ValueHolder<OpenDismissDispatcher> openDismissDispatcherProvider;

  public ValueHolder<StatusMonitor> statusMonitorProvider;

  public ValueHolder<Set<ListenerWrapper<StateListener>>> statusMonitorListenersProvider;

  public ValueHolder<Set<ListenerWrapper<StateListener>>> stateListenersProvider;

  public ValueHolder<StateDispatcher> stateDispatcherProvider;

  public ValueHolder<TapStateCoordinator> tapStateCoordinatorProvider;

  public ValueHolder<Set<ListenerWrapper<ConversionListener>>> fetcherConversionListenersProvider;

  public ValueHolder<Set<ListenerWrapper<ConversionListener>>> conversionListenersProvider;

  public ValueHolder<ConversionDispatcher> conversionDispatcherProvider;

  public ValueHolder<RendererConfig> rendererConfigProvider;

  public ValueHolder<SignalSource> signalSourceProvider;

  public ValueHolder<ListenerWrapper<ExposureListener>> exposureListenerProvider;

  public ValueHolder<Set<ListenerWrapper<ExposureListener>>> exposureListenersProvider;

  public ValueHolder<ExposureDispatcher> exposureDispatcherProvider;

  public ValueHolder<AdLoader> adLoaderProvider;

  // Wires the providers in dependency order; later bindings read fields assigned above them.
  public ComponentImpl(AppComponent appComponent, ClientConfig clientConfig, AdWebHost adWebHost, ComponentDefaults defaults) {
    // Inside the constructor the names appComponent, clientConfig and adWebHost refer to the
    // parameters, so the factories get the arguments directly; signalBuilder and clockSource are
    // fields, and a field read before its assignment would pass null to RendererConfigFactory or
    // SignalSourceFactory.
    this.appComponent = appComponent;
    this.clientConfig = clientConfig;
    this.adWebHost = adWebHost;
    signalBuilder = new SignalBuilder();
    clockSource = new ClockSource();
    // The same AppConfigFactory instance becomes configProvider and is also passed to
    // ContextBindingFactory, so both share one factory.
    AppConfigFactory configFactory = new AppConfigFactory(clientConfig);
    configProvider = configFactory;
    // Combines the application context, the configuration and the shared device info; the result
    // is wrapped so the context-based ad and load listener factories take the same provider.
    contextProvider = SingletonProvider.of(new ContextBindingFactory(appComponent.appContextProvider, configFactory, appComponent.shared.deviceInfoProvider));
    listenersProvider = SingletonProvider.of(new ContextAdListenerFactory(lazyHolder, contextProvider));
    scriptProvider = SingletonProvider.of(new SubscriptionFactory(appComponent.shared.subscriptionSourceProvider));
    jsonProvider = SingletonProvider.of(new JsonConfigFactory(configProvider));
    // Combines configuration, SDK info, the JSON config and a clock; storage and cache both take
    // it, so it has to be assigned before them.
    settingsProvider = SingletonProvider.of(new ParserFactory(configProvider, appComponent.shared.sdkInfoProvider, jsonProvider, ClockFactories.INSTANCE));
    loaderProvider = SingletonProvider.of(new StorageFactory(appComponent.contextProvider, settingsProvider));
    cacheProvider = SingletonProvider.of(new CacheFactory(settingsProvider, scriptProvider, (ValueHolder) TimeSources.INSTANCE));
    // Depends on the subscription, storage and cache providers above plus two shared executors;
    // four fetcher-backed listener-collection factories and AdLoaderFactory reuse it later.
    requestProvider = SingletonProvider.of(FetcherFactory.create(scriptProvider, loaderProvider, appComponent.shared.executorProvider, cacheProvider, appComponent.shared.fetchExecutorProvider));
    adSetProvider = SingletonProvider.of(new AdListenerSetFactory(requestProvider, (ValueHolder) BackgroundExecutors.INSTANCE, jsonProvider));
    // One WebViewFactory instance becomes navigationProvider and is the input to PageFactory;
    // LoadTrackerFactory later receives it through navigationProvider.
    WebViewFactory webViewFactory = new WebViewFactory(adWebHost);
    navigationProvider = webViewFactory;
    PageFactory pageFactory = new PageFactory(webViewFactory);
    pageProvider = pageFactory;
    // Assigned without SingletonProvider.of, unlike the context ad listener provider; it combines
    // listenerHolder with the page factory.
    closeListenerProvider = new CloseListenerFactory(listenerHolder, pageFactory);

    // The two arguments equal the counts added below: 2 individual providers (the context listener
    // and the close listener) and 3 collections (two from the app component plus the
    // fetcher-backed set).
    SetProviderBuilder adListeners = SetProvider.builder(2, 3);
    adListeners.collectionProviders.add(appComponent.baseAdListeners);
    adListeners.collectionProviders.add(appComponent.extraAdListeners);
    adListeners.individualProviders.add(listenersProvider);
    adListeners.collectionProviders.add(adSetProvider);
    adListeners.individualProviders.add(closeListenerProvider);
    SetProvider adListenerSet = adListeners.build();
    responseSetProvider = adListenerSet;
    statusProvider = SingletonProvider.of(new StatusFactory(adListenerSet));

    // Must precede the forwarder-based listener factories below, each of which takes
    // threadProvider.
    threadProvider = SingletonProvider.of(AdEventForwarderFactory.INSTANCE);
    impressionProvider = SingletonProvider.of(new BidListenerFactory(threadProvider, appComponent.shared.executorProvider));
    screenProvider = new ScreenFactory(clientConfig);
    // Kept in a local so the same ScrollFactory instance is both scrollProvider and the input to
    // WindowFactory.
    ScrollFactory scrollFactory = new ScrollFactory(clientConfig);
    scrollProvider = scrollFactory;
    windowProvider = SingletonProvider.of(new WindowFactory(appComponent.shared.httpClientProvider, appComponent.shared.requestTrackerProvider, configProvider, scrollFactory));
    // Kept in a local so the same instance serves as anchorView and as the DisplayHolderFactory
    // argument.
    AnchorViewFactory anchorViewFactory = new AnchorViewFactory(adWebHost);
    anchorView = anchorViewFactory;
    // DisplayHolderFactory.create takes eleven arguments, of which screenProvider, configProvider,
    // windowProvider and the anchor factory must already be set; the display holder then feeds the
    // display-based bid, click, impression, load and dismiss listeners.
    displayProvider = SingletonProvider.of(DisplayHolderFactory.create(appComponent.contextProvider, (ValueHolder) BackgroundExecutors.INSTANCE, appComponent.shared.scheduledExecutorProvider, screenProvider, configProvider, appComponent.displayConfigProvider, windowProvider, anchorViewFactory, appComponent.shared.loggerProvider, appComponent.displayMetricsProvider, appComponent.shared.displayClockProvider));
    trackerProvider = new DisplayBidListenerFactory(displayProvider, (ValueHolder) BackgroundExecutors.INSTANCE);
    // adRequestProvider and requestInfoProvider go together into the request-based click,
    // impression, playback and open listener factories.
    adRequestProvider = SingletonProvider.of(AdRequestFactory.create(appComponent.contextProvider, appComponent.shared.requestConfigProvider, appComponent.shared.requestQueueProvider, screenProvider, configProvider, appComponent.shared.httpClientProvider));
    requestInfoProvider = SingletonProvider.of(RequestInfoFactory.create(appComponent.contextProvider, appComponent.shared.requestConfigProvider, screenProvider, configProvider, appComponent.shared.httpClientProvider, appComponent.shared.uiExecutorProvider, appComponent.requestSettingsProvider));
    clickListenerProvider = SingletonProvider.of(new RequestClickListenerFactory(adRequestProvider, (ValueHolder) BackgroundExecutors.INSTANCE, requestInfoProvider));
    touchListenerProvider = SingletonProvider.of(new ForwarderClickListenerFactory(threadProvider, appComponent.shared.executorProvider));
    videoListenerProvider = SingletonProvider.of(new ForwarderDataListenerFactory(threadProvider, appComponent.shared.executorProvider));

    // One individual provider (the data-source forwarder) and one app-supplied collection; the
    // merged set is the player's input, so it must be built before PlayerFactory.
    SetProviderBuilder dataSourceListeners = SetProvider.builder(1, 1);
    dataSourceListeners.collectionProviders.add(appComponent.dataSourceListeners);
    dataSourceListeners.individualProviders.add(videoListenerProvider);
    SetProvider dataSourceListenerSet = dataSourceListeners.build();
    videoListenersProvider = dataSourceListenerSet;
    playerProvider = SingletonProvider.of(new PlayerFactory(dataSourceListenerSet, configProvider));
    // The player-backed click listener is assigned without SingletonProvider.of, as is the
    // display-backed one that follows.
    pageLoadListenerProvider = new PlayerClickListenerFactory(playerProvider, (ValueHolder) BackgroundExecutors.INSTANCE);
    errorListenerProvider = new DisplayClickListenerFactory(displayProvider, (ValueHolder) BackgroundExecutors.INSTANCE);
    clickListenersProvider = SingletonProvider.of(new FetcherClickListenersFactory(requestProvider, (ValueHolder) BackgroundExecutors.INSTANCE, jsonProvider));

    // The counts are 6 individual providers (two app-supplied, plus the request, forwarder, player
    // and display listeners) and 3 collections (two app-supplied plus the fetcher-backed set).
    SetProviderBuilder clickListeners = SetProvider.builder(6, 3);
    clickListeners.individualProviders.add(appComponent.primaryClickListener);
    clickListeners.individualProviders.add(appComponent.secondaryClickListener);
    clickListeners.collectionProviders.add(appComponent.baseClickListeners);
    clickListeners.collectionProviders.add(appComponent.extraClickListeners);
    clickListeners.individualProviders.add(clickListenerProvider);
    clickListeners.individualProviders.add(touchListenerProvider);
    clickListeners.individualProviders.add(pageLoadListenerProvider);
    clickListeners.individualProviders.add(errorListenerProvider);
    clickListeners.collectionProviders.add(clickListenersProvider);
    SetProvider clickListenerSet = clickListeners.build();
    gestureListenersProvider = clickListenerSet;
    // EventDispatcherFactory wraps the merged click set, and eventProvider in turn is the input to
    // EventMonitorFactory, so the monitor is built on the click dispatcher.
    eventProvider = SingletonProvider.of(new EventDispatcherFactory(clickListenerSet));
    eventMonitorProvider = SingletonProvider.of(new EventMonitorFactory(eventProvider, configProvider, appComponent.shared.scheduledExecutorProvider, (ValueHolder) BackgroundExecutors.INSTANCE));
    monitorBidListenersProvider = new MonitorBidListenersFactory(adWebHost, eventMonitorProvider);
    adViewHolderProvider = new AdViewHolderFactory(adWebHost, appComponent.contextProvider, appComponent.viewConfigProvider);
    // Kept in a local so the same instance is both rootView and the VisibilityTrackerFactory
    // argument.
    RootViewFactory rootViewFactory = new RootViewFactory(adWebHost);
    rootView = rootViewFactory;
    // Combines the ad view holder, root view, visibility config and a time source; the tracker
    // feeds a bid listener here and a resume listener in adPresenter.
    visibilityTrackerProvider = SingletonProvider.of(VisibilityTrackerFactory.create(adViewHolderProvider, appComponent.contextProvider, appComponent.shared.visibilityConfigProvider, rootViewFactory, TimeProviders.INSTANCE));
    visibilityBidListenerProvider = new VisibilityBidListenerFactory(adWebHost, visibilityTrackerProvider, (ValueHolder) BackgroundExecutors.INSTANCE);

    // The counts are 5 individual providers (two app-supplied, plus the forwarder, display and
    // visibility listeners) and 3 collections (two app-supplied plus the monitor set).
    SetProviderBuilder bidListeners = SetProvider.builder(5, 3);
    bidListeners.individualProviders.add(appComponent.primaryBidListener);
    bidListeners.collectionProviders.add(appComponent.baseBidListeners);
    bidListeners.collectionProviders.add(appComponent.extraBidListeners);
    bidListeners.individualProviders.add(appComponent.secondaryBidListener);
    bidListeners.individualProviders.add(impressionProvider);
    bidListeners.individualProviders.add(trackerProvider);
    bidListeners.collectionProviders.add(monitorBidListenersProvider);
    bidListeners.individualProviders.add(visibilityBidListenerProvider);
    SetProvider bidListenerSet = bidListeners.build();
    bidListenersProvider = bidListenerSet;
    // Read by bidTrackerProvider, adLoaderProvider and both event containers built in the accessor
    // methods.
    bidDispatcherProvider = SingletonProvider.of(new BidDispatcherFactory(bidListenerSet));

    requestImpressionListenerProvider = SingletonProvider.of(new RequestImpressionListenerFactory(adRequestProvider, (ValueHolder) BackgroundExecutors.INSTANCE, requestInfoProvider));
    forwarderImpressionListenerProvider = SingletonProvider.of(new ForwarderImpressionListenerFactory(threadProvider, appComponent.shared.executorProvider));
    displayImpressionListenerProvider = new DisplayImpressionListenerFactory(displayProvider, (ValueHolder) BackgroundExecutors.INSTANCE);

    // The counts are 5 individual providers (two app-supplied, plus the request, forwarder and
    // display listeners) and 2 app-supplied collections; unlike the click and bid sets, no monitor
    // or fetcher collection is merged.
    SetProviderBuilder impressionListeners = SetProvider.builder(5, 2);
    impressionListeners.individualProviders.add(appComponent.primaryImpressionListener);
    impressionListeners.individualProviders.add(appComponent.secondaryImpressionListener);
    impressionListeners.collectionProviders.add(appComponent.baseImpressionListeners);
    impressionListeners.collectionProviders.add(appComponent.extraImpressionListeners);
    impressionListeners.individualProviders.add(requestImpressionListenerProvider);
    impressionListeners.individualProviders.add(forwarderImpressionListenerProvider);
    impressionListeners.individualProviders.add(displayImpressionListenerProvider);
    SetProvider impressionListenerSet = impressionListeners.build();
    impressionListenersProvider = impressionListenerSet;
    impressionDispatcherProvider = SingletonProvider.of(new ImpressionDispatcherFactory(impressionListenerSet));

    // The reward source uses the configuration and the shared request tracker; its listener below
    // is paired with the background executors.
    rewardSourceProvider = SingletonProvider.of(new RewardSourceFactory(configProvider, appComponent.shared.requestTrackerProvider));
    rewardListenerProvider = new RewardListenerFactory(rewardSourceProvider, (ValueHolder) BackgroundExecutors.INSTANCE);

    // One local reward listener and one app-supplied collection make up the reward set.
    SetProviderBuilder rewardListeners = SetProvider.builder(1, 1);
    rewardListeners.collectionProviders.add(appComponent.rewardListeners);
    rewardListeners.individualProviders.add(rewardListenerProvider);
    SetProvider rewardListenerSet = rewardListeners.build();
    rewardListenersProvider = rewardListenerSet;
    rewardDispatcherProvider = SingletonProvider.of(new RewardDispatcherFactory(rewardListenerSet));

    contextLoadListenerProvider = SingletonProvider.of(new ContextLoadListenerFactory(lazyHolder, contextProvider));
    displayLoadListenerProvider = new DisplayLoadListenerFactory(displayProvider, (ValueHolder) BackgroundExecutors.INSTANCE);
    // Takes navigationProvider and a time provider; the load tracker feeds both a load listener
    // and a tap listener, so it must exist before both sets are built.
    loadTrackerProvider = SingletonProvider.of(LoadTrackerFactory.create(appComponent.contextProvider, navigationProvider, configProvider, appComponent.shared.sdkInfoProvider, TimeProviders.INSTANCE));
    trackerLoadListenerProvider = new TrackerLoadListenerFactory(adWebHost, loadTrackerProvider);
    // Assigned directly from ViewLoadListenerFactory.create, without SingletonProvider.of.
    viewLoadListenerProvider = ViewLoadListenerFactory.create(adWebHost, appComponent.appContextProvider, appComponent.shared.sdkInfoProvider, configProvider, appComponent.viewConfigProvider);

    // The counts are 8 individual providers (four app-supplied, plus the context, display, tracker
    // and view listeners) and 3 app-supplied collections.
    SetProviderBuilder loadListeners = SetProvider.builder(8, 3);
    loadListeners.individualProviders.add(appComponent.firstLoadListener);
    loadListeners.individualProviders.add(appComponent.secondLoadListener);
    loadListeners.individualProviders.add(appComponent.thirdLoadListener);
    loadListeners.collectionProviders.add(appComponent.baseLoadListeners);
    loadListeners.collectionProviders.add(appComponent.extraLoadListeners);
    loadListeners.collectionProviders.add(appComponent.moreLoadListeners);
    loadListeners.individualProviders.add(appComponent.fourthLoadListener);
    loadListeners.individualProviders.add(contextLoadListenerProvider);
    loadListeners.individualProviders.add(displayLoadListenerProvider);
    loadListeners.individualProviders.add(trackerLoadListenerProvider);
    loadListeners.individualProviders.add(viewLoadListenerProvider);
    SetProvider loadListenerSet = loadListeners.build();
    loadListenersProvider = loadListenerSet;
    loadDispatcherProvider = SingletonProvider.of(new LoadDispatcherFactory(loadListenerSet));

    // Depends only on the bid dispatcher, so it has to follow the bid set built above.
    bidTrackerProvider = SingletonProvider.of(new BidTrackerFactory(bidDispatcherProvider));
    trackerTapListenerProvider = new TrackerTapListenerFactory(lazyHolder, bidTrackerProvider);
    forwarderTapListenerProvider = SingletonProvider.of(new ForwarderTapListenerFactory(threadProvider, appComponent.shared.executorProvider));
    fetcherTapListenersProvider = SingletonProvider.of(new FetcherTapListenersFactory(requestProvider, (ValueHolder) BackgroundExecutors.INSTANCE, jsonProvider));
    loadTrackerTapListenerProvider = new LoadTrackerTapListenerFactory(adWebHost, loadTrackerProvider);

    // The counts are 3 individual providers (tracker, forwarder and load tracker listeners) and 2
    // collections (app-supplied and fetcher-backed).
    SetProviderBuilder tapListeners = SetProvider.builder(3, 2);
    tapListeners.collectionProviders.add(appComponent.tapListeners);
    tapListeners.individualProviders.add(trackerTapListenerProvider);
    tapListeners.individualProviders.add(forwarderTapListenerProvider);
    tapListeners.collectionProviders.add(fetcherTapListenersProvider);
    tapListeners.individualProviders.add(loadTrackerTapListenerProvider);
    SetProvider tapListenerSet = tapListeners.build();
    tapListenersProvider = tapListenerSet;
    tapDispatcherProvider = SingletonProvider.of(new TapDispatcherFactory(tapListenerSet));

    // No local listeners: zero individual providers and only the app component's collection.
    SetProviderBuilder appEventListeners = SetProvider.builder(0, 1);
    appEventListeners.collectionProviders.add(appComponent.appEventListeners);
    SetProvider appEventListenerSet = appEventListeners.build();
    appEventListenersProvider = appEventListenerSet;
    appEventDispatcherProvider = SingletonProvider.of(new AppEventDispatcherFactory(appEventListenerSet));

    requestPlaybackListenerProvider = SingletonProvider.of(new RequestPlaybackListenerFactory(adRequestProvider, (ValueHolder) BackgroundExecutors.INSTANCE, requestInfoProvider));
    monitorPlaybackListenersProvider = new MonitorPlaybackListenersFactory(adWebHost, eventMonitorProvider);

    // One request-based listener plus the monitor collection; no app-supplied playback listeners
    // are merged.
    SetProviderBuilder playbackListeners = SetProvider.builder(1, 1);
    playbackListeners.individualProviders.add(requestPlaybackListenerProvider);
    playbackListeners.collectionProviders.add(monitorPlaybackListenersProvider);
    SetProvider playbackListenerSet = playbackListeners.build();
    playbackListenersProvider = playbackListenerSet;
    playbackDispatcherProvider = SingletonProvider.of(new PlaybackDispatcherFactory(playbackListenerSet));

    forwarderDismissListenerProvider = SingletonProvider.of(new ForwarderDismissListenerFactory(threadProvider, appComponent.shared.executorProvider));
    displayDismissListenerProvider = new DisplayDismissListenerFactory(displayProvider, (ValueHolder) BackgroundExecutors.INSTANCE);
    monitorDismissListenersProvider = new MonitorDismissListenersFactory(adWebHost, eventMonitorProvider);

    // The counts are 2 individual providers (forwarder and display) and 2 collections
    // (app-supplied and the monitor set).
    SetProviderBuilder dismissListeners = SetProvider.builder(2, 2);
    dismissListeners.collectionProviders.add(appComponent.dismissListeners);
    dismissListeners.individualProviders.add(forwarderDismissListenerProvider);
    dismissListeners.individualProviders.add(displayDismissListenerProvider);
    dismissListeners.collectionProviders.add(monitorDismissListenersProvider);
    SetProvider dismissListenerSet = dismissListeners.build();
    dismissListenersProvider = dismissListenerSet;
    // Unlike the other dispatcher fields, assigned without SingletonProvider.of;
    // openDismissDispatcherProvider reads it.
    dismissDispatcherProvider = new DismissDispatcherFactory(dismissListenerSet);

    requestOpenListenerProvider = SingletonProvider.of(new RequestOpenListenerFactory(adRequestProvider, (ValueHolder) BackgroundExecutors.INSTANCE, requestInfoProvider));

    // Zero collections: the open set holds only the request-based open listener.
    SetProviderBuilder openListeners = SetProvider.builder(1, 0);
    openListeners.individualProviders.add(requestOpenListenerProvider);
    SetProvider openListenerSet = openListeners.build();
    openListenersProvider = openListenerSet;
    // Combines the dismiss dispatcher with the open listener set and background executors, so the
    // dismiss chain above must be complete first.
    openDismissDispatcherProvider = SingletonProvider.of(new OpenDismissDispatcherFactory(dismissDispatcherProvider, openListenerSet, (ValueHolder) BackgroundExecutors.INSTANCE));

    // Built on statusProvider, which rests on the merged ad listener set; its listener collection
    // is the only input to the state set.
    statusMonitorProvider = SingletonProvider.of(new StatusMonitorFactory(statusProvider));
    statusMonitorListenersProvider = new StatusMonitorListenersFactory(statusMonitorProvider);

    SetProviderBuilder stateListeners = SetProvider.builder(0, 1);
    stateListeners.collectionProviders.add(statusMonitorListenersProvider);
    SetProvider stateListenerSet = stateListeners.build();
    stateListenersProvider = stateListenerSet;
    stateDispatcherProvider = SingletonProvider.of(new StateDispatcherFactory(stateListenerSet));
    // Needs both the tap and state dispatchers, so it can only follow both chains.
    tapStateCoordinatorProvider = SingletonProvider.of(new TapStateCoordinatorFactory(tapDispatcherProvider, stateDispatcherProvider));
    fetcherConversionListenersProvider = SingletonProvider.of(new FetcherConversionListenersFactory(requestProvider, (ValueHolder) BackgroundExecutors.INSTANCE, jsonProvider));

    // Zero individual providers: just the app component's conversion listeners and the
    // fetcher-backed collection.
    SetProviderBuilder conversionListeners = SetProvider.builder(0, 2);
    conversionListeners.collectionProviders.add(appComponent.conversionListeners);
    conversionListeners.collectionProviders.add(fetcherConversionListenersProvider);
    SetProvider conversionListenerSet = conversionListeners.build();
    conversionListenersProvider = conversionListenerSet;
    // Besides the merged set, the conversion dispatcher also takes the application context and the
    // configuration.
    conversionDispatcherProvider = SingletonProvider.of(new ConversionDispatcherFactory(appComponent.appContextProvider, conversionListenerSet, configProvider));

    // Reads clockSource, which is why that field is set at the top; signalSourceProvider in turn
    // needs the renderer config and signalBuilder.
    rendererConfigProvider = SingletonProvider.of(RendererConfigFactory.create(clockSource, appComponent.appContextProvider, appComponent.shared.sdkInfoProvider, configProvider, appComponent.shared.rendererSettingsProvider));
    signalSourceProvider = SingletonProvider.of(new SignalSourceFactory(signalBuilder, appComponent.appContextProvider, rendererConfigProvider));
    // The exposure listener provider is assigned without SingletonProvider.of and takes the web
    // host and the shared executor.
    exposureListenerProvider = new ExposureListenerFactory(adWebHost, appComponent.shared.executorProvider);

    SetProviderBuilder exposureListeners = SetProvider.builder(1, 1);
    exposureListeners.collectionProviders.add(appComponent.exposureListeners);
    exposureListeners.individualProviders.add(exposureListenerProvider);
    SetProvider exposureListenerSet = exposureListeners.build();
    exposureListenersProvider = exposureListenerSet;
    exposureDispatcherProvider = SingletonProvider.of(new ExposureDispatcherFactory(exposureListenerSet));

    // Last binding: it takes the impression, bid, tap, conversion and exposure dispatchers plus
    // the status, signal, renderer and fetcher providers, so it has to be created after all of
    // them.
    adLoaderProvider = SingletonProvider.of(AdLoaderFactory.create(impressionDispatcherProvider, bidDispatcherProvider, appComponent.statsRecorderProvider, tapDispatcherProvider, appComponent.renderStateProvider, appComponent.shared.executorProvider, conversionDispatcherProvider, requestProvider, signalSourceProvider, statusProvider, rendererConfigProvider, appComponent.shared.loggerProvider, exposureDispatcherProvider, appComponent.shared.httpClientProvider, appComponent.shared.requestTrackerProvider, appComponent.shared.requestQueueProvider,
        appComponent.shared.uiExecutorProvider));
  }

  @Override
  public final Status status() {
    return statusProvider.get();
  }

  @Override
  public final EventDispatcher eventDispatcher() {
    return eventProvider.get();
  }

  @Override
  public final AdEventBundle adEventBundle() {
    return new AdEventBundle(impressionDispatcherProvider.get(), eventProvider.get(), bidDispatcherProvider.get(), loadDispatcherProvider.get(), appComponent.renderStateProvider.get(), tapDispatcherProvider.get(), appEventDispatcherProvider.get(), playbackDispatcherProvider.get(), openDismissDispatcherProvider.get());
  }

  @Override
  public final AdEventSnapshot adEventSnapshot() {
    return new AdEventSnapshot(impressionDispatcherProvider.get(), eventProvider.get(), bidDispatcherProvider.get(), loadDispatcherProvider.get(), appComponent.renderStateProvider.get(), tapDispatcherProvider.get(), appEventDispatcherProvider.get(), playbackDispatcherProvider.get(), openDismissDispatcherProvider.get());
  }

  @Override
  public final AdPresenter adPresenter() {
    // Screen and config come from static provide calls on clientConfig, not from screenProvider or
    // configProvider.
    Screen screen = ScreenFactory.provide(clientConfig);
    AppConfig config = AppConfigFactory.provide(clientConfig);
    Status status = statusProvider.get();
    LoadDispatcher loadDispatcher = loadDispatcherProvider.get();
    NetworkInfo networkInfo = appComponent.environment.networkInfo;
    // A second, separate AppConfigFactory.provide call supplies the request context's
    // configuration.
    AppConfig requestConfig = AppConfigFactory.provide(clientConfig);
    String adUnitId = AdUnitIdFactory.provide(clientConfig);
    ClientInfo clientInfo = appComponent.clientInfoProvider.get();
    // The request context bundles that configuration, the ad unit id derived from clientConfig and
    // the app's client info.
    RequestContext requestContext = new RequestContext(requestConfig, adUnitId, clientInfo);
    AdEventForwarder2 forwarder = threadProvider.get();
    // AdContext gets seven parts in this order: screen, config, status, load dispatcher, network
    // info, request context and the event forwarder.
    AdContext adContext = new AdContext(screen, config, status, loadDispatcher, networkInfo, requestContext, forwarder);
    Context context = appComponent.appContextProvider.get();
    WebViewWrapper webView = adWebHost.webView;
    // The argument 2 matches the two contributions below: the web host's resume-listener set and
    // the wrapped visibility tracker.
    ListenerSetBuilder builder = ListenerSet.builder(2);
    // The web host derives the resume listeners from the event monitor; checkNotNull guards
    // against a null set before it is merged.
    Set<ListenerWrapper<ResumeListener>> resumeListeners = adWebHost.resumeListeners(eventMonitorProvider.get());
    AdUtils.checkNotNull(resumeListeners, "Cannot return null from a non-@Nullable @Provides method");
    builder.addAll(resumeListeners);
    VisibilityTracker visibilityTracker = visibilityTrackerProvider.get();
    // The visibility tracker is paired with AdExecutors.DEFAULT, not with the BackgroundExecutors
    // instance used throughout the constructor.
    AdExecutor executor = AdExecutors.DEFAULT;
    ListenerWrapper visibilityListener = new ListenerWrapper<>(visibilityTracker, executor);
    AdUtils.checkNotNull(visibilityListener, "Cannot return null from a non-@Nullable @Provides method");
    builder.add(visibilityListener);
    ListenerSet listeners = builder.build();
    // The resume dispatcher is built from the merged set of resume listeners.
    ResumeDispatcher resumeDispatcher = new ResumeDispatcher(listeners);
    ViewOverlay overlay = AdUtils.createViewOverlay(adWebHost);
    BidTracker bidTracker = bidTrackerProvider.get();
    TaskRunner taskRunner = appComponent.shared.taskRunnerProvider.get();
    OpenDismissDispatcher openDismissDispatcher = openDismissDispatcherProvider.get();
    // The presenter takes eight arguments in this order; openDismissDispatcher comes from the same
    // provider that adEventBundle and adEventSnapshot read.
    return new AdPresenter(adContext, context, webView, resumeDispatcher, overlay, bidTracker, taskRunner, openDismissDispatcher);
  }
}
