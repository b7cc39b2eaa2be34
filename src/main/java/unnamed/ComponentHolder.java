/*
 * Builds the provider graph for one ad component from a RootComponent, its SharedComponent, a
 * ClientConfig and an EventBus. The constructor creates each provider after every provider it
 * takes, so the fields are assigned in dependency order. For each listener kind, it joins single
 * and set providers from the root component with locally built ones through SetProvider.builder.
 * It then hands the resulting set provider to a notifier factory. The overriding methods at the
 * end read the token store, the signal store and the notifiers from these providers, and both
 * request builders pass the same nine values in the same order.
 */
package unnamed;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * Wires the providers of one ad component from the root component and its modules.
 * {@code SetProvider.builder(individual, collection)} takes the number of single providers
 * and of set providers that are added to the set.
 */
public final class ComponentHolder extends BaseComponentFactory {
    public final RootComponent component;
    /**
     * One LazyHolder instance, passed to the context signal listener factory, the context open
     * listener factory and the bridge close listener factory, so all three share it.
     */
    public final LazyHolder helper = new LazyHolder();
    public final ClientConfig clientConfig;
    public final EventBus eventBus;
    public final RequestFactory requestFactory;
    public final SignalBuilder signalBuilder;
    public final UrlModule urlModule;
    /**
     * Set to the AppConfigFactory built from clientConfig and stored without CachedProvider.of;
     * many factories in the constructor take it as their config input.
     */
    public Provider<AppConfig> sessionProvider;
    /**
     * Raw Provider field holding the wrapped AdContextFactory; it is different from
     * component.contextProvider, which several later factories read directly.
     */
    public Provider contextProvider;
    public Provider<ListenerWrapper<SignalListener>> pageListProvider;
    public Provider<JsonExecutor> jsonExecutorProvider;
    public Provider<JSONObject> jsonProvider;
    public Provider<AdConfig> configProvider;
    public Provider<Storage> storageProvider;
    public Provider<DeviceInfo> deviceProvider;
    public Provider<UserTracker> userTrackerProvider;
    public Provider<Set<ListenerWrapper<SignalListener>>> adEventListenerProvider;
    public Provider<Set<ListenerWrapper<SignalListener>>> signalListenersProvider;
    public Provider<SignalStore> signalSetProvider;
    /**
     * Single AdEventListener source; the Event* factories for impressions, tokens, loads, clicks,
     * closes and rewards each wrap this same provider together with shared.executor.
     */
    public Provider<AdEventListener> httpProvider;
    public Provider<ListenerWrapper<ImpressionListener>> loaderProvider;
    public Provider<AdUnitConfig> userProfileProvider;
    public Provider<AdSizeConfig> userProfileFactory;
    public Provider<AdRequestInfo> sessionManagerProvider;
    public Provider<View> webViewProvider;
    /**
     * Read by five listener factories that pair it with the main executor: impressions, tokens,
     * clicks, opens and rewards.
     */
    public Provider<AdViewHolder> adViewProvider;
    public Provider<ListenerWrapper<ImpressionListener>> adOverlayProvider;
    /**
     * Together with nativeProvider, this feeds the Renderer* factories for token, click, app event
     * and dispose listeners.
     */
    public Provider<AdStateLoader> adStateProvider;
    public Provider<NativeAdRenderer> nativeProvider;
    public Provider<ListenerWrapper<TokenListener>> clickProvider;
    public Provider<ListenerWrapper<TokenListener>> impressionProvider;
    public Provider<ListenerWrapper<LoadListener>> videoProvider;
    public Provider<Set<ListenerWrapper<LoadListener>>> videoSetProvider;
    public Provider<LoadNotifier> storeProvider;
    public Provider<ListenerWrapper<TokenListener>> pageCollector;
    public Provider<ListenerWrapper<TokenListener>> touchHandler;
    public Provider<Set<ListenerWrapper<TokenListener>>> layoutHandler;
    public Provider<Set<ListenerWrapper<TokenListener>>> impressionSetProvider;
    public Provider<TokenStore> scanProvider;
    /**
     * Read by the three Refresher* factories, which supply set providers of impression, app event
     * and reward listeners.
     */
    public Provider<TokenRefresher> runnerProvider;
    public Provider<Set<ListenerWrapper<ImpressionListener>>> runnerImpressionListenersProvider;
    public Provider<ViewTracker> contextTracker;
    public Provider<View> containerViewProvider;
    public Provider<ViewabilityMonitor> trackerProvider;
    public Provider<ListenerWrapper<ImpressionListener>> bridgeHandler;
    public Provider<Set<ListenerWrapper<ImpressionListener>>> trackerSetProvider;
    /**
     * The impression notifier is read by ImpressionBridgeFactory, by AdLoaderFactory and by both
     * request methods, so it is built before all of them.
     */
    public Provider<ImpressionNotifier> formProvider;
    public Provider<ListenerWrapper<ClickListener>> renderProvider;
    public Provider<ListenerWrapper<ClickListener>> fetchProvider;
    public Provider<ListenerWrapper<ClickListener>> imageHandler;
    public Provider<Set<ListenerWrapper<ClickListener>>> clickListenersProvider;
    public Provider<ClickNotifier> requestProvider;
    public Provider<MetadataSource> scriptProvider;
    public Provider<ListenerWrapper<MetadataListener>> scriptLoaderProvider;
    public Provider<Set<ListenerWrapper<MetadataListener>>> metadataListenersProvider;
    public Provider<MetadataNotifier> scriptHandlerProvider;
    public Provider<ListenerWrapper<OpenListener>> bannerProvider;
    public Provider<ListenerWrapper<OpenListener>> bannerHandler;
    public Provider<MediaContainer> mediaFactory;
    public Provider<MediaController> mediaProvider;
    public Provider<ListenerWrapper<OpenListener>> mediaHandler;
    public Provider<ListenerWrapper<OpenListener>> mediaHandlerProvider;
    public Provider<Set<ListenerWrapper<OpenListener>>> openListenersProvider;
    public Provider<OpenNotifier> audioProvider;
    public Provider<ImpressionBridge> audioHandlerProvider;
    public Provider<ListenerWrapper<CloseListener>> tabProvider;
    public Provider<ListenerWrapper<CloseListener>> tabLoader;
    public Provider<ListenerWrapper<CloseListener>> tabHandler;
    public Provider<Set<ListenerWrapper<CloseListener>>> tabSetProvider;
    /**
     * The close notifier is used by AdLoaderFactory, LifecycleCoordinatorFactory and both request
     * methods.
     */
    public Provider<CloseNotifier> networkProvider;
    public Provider<Set<ListenerWrapper<VideoLifecycle.Callbacks>>> networkSetProvider;
    public Provider<VideoNotifier> cookieProvider;
    public Provider<ListenerWrapper<AppEventListener>> dialogProvider;
    public Provider<Set<ListenerWrapper<AppEventListener>>> dialogSetProvider;
    public Provider<Set<ListenerWrapper<AppEventListener>>> dialogSet2Provider;
    public Provider<AppEventNotifier> permissionProvider;
    public Provider<ListenerWrapper<RewardListener>> cacheProvider;
    public Provider<ListenerWrapper<RewardListener>> cacheHandler;
    public Provider<Set<ListenerWrapper<RewardListener>>> cacheTracker;
    public Provider<Set<ListenerWrapper<RewardListener>>> cacheSetProvider;
    public Provider<RewardNotifier> batchProvider;
    public Provider<ListenerWrapper<DisposeListener>> storeProvider2;
    public Provider<Set<ListenerWrapper<DisposeListener>>> storeSetProvider;
    public Provider<DisposeNotifier> tokenProvider;
    public Provider<Set<ListenerWrapper<ResumeListener>>> tokenSetProvider;
    public Provider<Set<ListenerWrapper<ResumeListener>>> tokenSet2Provider;
    public Provider<ResumeNotifier> settingsProvider;
    public Provider<UrlResolver> urlProvider;
    public Provider<SignalComposer> urlHandler;
    public Provider<ListenerWrapper<PauseListener>> parserProvider;
    public Provider<Set<ListenerWrapper<PauseListener>>> parserSetProvider;
    public Provider<PauseNotifier> parserHandler;
    public Provider<AdLoader> requestSetProvider;
    public Provider<SignalStoreObserver> bridgeProvider;
    public Provider<Set<ListenerWrapper<StopListener>>> bridgeSetProvider;
    public Provider<Set<ListenerWrapper<StopListener>>> bridgeSet2Provider;
    public Provider<StopNotifier> bridgeNotifierProvider;
    public Provider<LifecycleCoordinator> resourceProvider;

    /**
     * Each field is still null until its line runs, and factories receive the provider objects
     * themselves. Moving an assignment below a factory that reads it would therefore pass null
     * into that factory.
     */
    public ComponentHolder(RootComponent component, ClientConfig clientConfig, EventBus eventBus, RequestFactory requestFactory, ComponentToken token) {
        this.component = component;
        this.clientConfig = clientConfig;
        this.eventBus = eventBus;
        this.requestFactory = requestFactory;
        // signalBuilder and urlModule are created per holder and reach only SignalComposerFactory
        // and UrlResolverFactory near the end of the constructor.
        signalBuilder = new SignalBuilder();
        urlModule = new UrlModule();
        // Kept as a local so the same object can go to AdContextFactory right away;
        // sessionProvider refers to this instance.
        AppConfigFactory appConfigFactory = new AppConfigFactory(clientConfig);
        sessionProvider = appConfigFactory;
        // Read once into a local; it supplies the executors, settings, options, sdk info and
        // request tracker used throughout.
        SharedComponent shared = component.shared;
        // Wraps the root component's context provider with the app config and the shared context
        // settings. ScreenOpenListenerFactory, ResumeNotifierFactory, UrlResolverFactory and
        // SignalComposerFactory instead take the unwrapped component.contextProvider.
        contextProvider = CachedProvider.of(new AdContextFactory(component.contextProvider, appConfigFactory, shared.contextSettings));
        pageListProvider = CachedProvider.of(new ContextSignalListenerFactory(helper, contextProvider));
        jsonExecutorProvider = CachedProvider.of(new JsonExecutorFactory(shared.executorSource));
        jsonProvider = CachedProvider.of(new JsonFactory(sessionProvider));
        // Depends on jsonProvider, so it must follow the line above; storageProvider and
        // deviceProvider both read this config next.
        configProvider = CachedProvider.of(new AdConfigFactory(sessionProvider, shared.sdkInfo, jsonProvider, AdConfigDefaultsModule.INSTANCE));
        storageProvider = CachedProvider.of(new StorageFactory(component.applicationContextProvider, configProvider));
        deviceProvider = CachedProvider.of(new DeviceInfoFactory(configProvider, jsonExecutorProvider, (Provider) WorkerExecutorModule.INSTANCE));
        // Needs the storage, device info and JSON executor built above. The user tracker then
        // backs three listener sets (signals, tokens, resumes) and AdLoaderFactory.
        userTrackerProvider = CachedProvider.of(UserTrackerFactory.create(jsonExecutorProvider, storageProvider, shared.executor, deviceProvider, shared.trackerSettings));
        adEventListenerProvider = CachedProvider.of(new UserTrackerSignalListenersFactory(userTrackerProvider, (Provider) MainExecutorModule.INSTANCE, jsonProvider));

        // The counts match the adds below: pageListProvider is the one single, and the two root
        // sets plus the user tracker set are the three collections. Keep both numbers equal to the
        // adds when adding or removing a contributor.
        SetProviderBuilder signalListenersBuilder = SetProvider.builder(1, 3);
        signalListenersBuilder.collection.add(component.firstSignalListeners);
        signalListenersBuilder.collection.add(component.secondSignalListeners);
        signalListenersBuilder.individual.add(pageListProvider);
        signalListenersBuilder.collection.add(adEventListenerProvider);
        // The assignment stores the built set provider in signalListenersProvider, and its value
        // is cast to SetProvider for SignalStoreFactory; every later builder block repeats this
        // pattern.
        SetProvider signalListeners = (SetProvider) (signalListenersProvider = signalListenersBuilder.build());
        // This signal store is read by AdLoaderFactory, SignalStoreObserverFactory and
        // getSignalStore.
        signalSetProvider = CachedProvider.of(new SignalStoreFactory(signalListeners));

        httpProvider = CachedProvider.of(AdEventListenerFactory.INSTANCE);
        loaderProvider = CachedProvider.of(new EventImpressionListenerFactory(httpProvider, shared.executor));
        // Stored without CachedProvider.of, like the size config below; both are built straight
        // from clientConfig.
        userProfileProvider = new AdUnitConfigFactory(clientConfig);
        AdSizeConfigFactory adSizeConfigFactory = new AdSizeConfigFactory(clientConfig);
        userProfileFactory = adSizeConfigFactory;
        // Takes the local adSizeConfigFactory, which is the same object as userProfileFactory,
        // plus the shared request settings and tracker.
        sessionManagerProvider = CachedProvider.of(new AdRequestInfoFactory(shared.requestSettings, shared.requestTracker, sessionProvider, adSizeConfigFactory));
        // The view factory on the event bus is kept as a local so it can go to
        // AdViewHolderFactory; webViewProvider holds the same object.
        AdViewFactory adViewFactory = new AdViewFactory(eventBus);
        webViewProvider = adViewFactory;
        // Needs sessionManagerProvider and adViewFactory from the lines above, so it cannot move
        // earlier.
        adViewProvider = CachedProvider.of(AdViewHolderFactory.create(component.applicationContextProvider, (Provider) MainExecutorModule.INSTANCE,
                shared.scheduledExecutor, userProfileProvider, sessionProvider, component.viewSettings, sessionManagerProvider, adViewFactory,
                shared.eventLogger, component.viewExtras, shared.viewOptions));
        // Stored without CachedProvider.of, unlike most listener providers here.
        adOverlayProvider = new AdViewImpressionListenerFactory(adViewProvider, (Provider) MainExecutorModule.INSTANCE);
        adStateProvider = CachedProvider.of(AdStateLoaderFactory.create(component.applicationContextProvider, shared.loaderSettings, shared.loaderOptions,
                userProfileProvider, sessionProvider, shared.requestSettings));
        // Shares the loader settings, unit config, session config and request settings with
        // adStateProvider above.
        nativeProvider = CachedProvider.of(NativeAdRendererFactory.create(component.applicationContextProvider, shared.loaderSettings, userProfileProvider,
                sessionProvider, shared.requestSettings, shared.rendererOptions, component.rendererSettings));
        // Despite its name, clickProvider holds a token listener built from the ad state loader
        // and native renderer.
        clickProvider = CachedProvider.of(new RendererTokenListenerFactory(adStateProvider, (Provider) MainExecutorModule.INSTANCE, nativeProvider));
        impressionProvider = CachedProvider.of(new EventTokenListenerFactory(httpProvider, shared.executor));
        videoProvider = CachedProvider.of(new EventLoadListenerFactory(httpProvider, shared.executor));

        // One single (videoProvider) and one collection (the root load listeners), matching the
        // two adds.
        SetProviderBuilder loadListenersBuilder = SetProvider.builder(1, 1);
        loadListenersBuilder.collection.add(component.loadListeners);
        loadListenersBuilder.individual.add(videoProvider);
        SetProvider loadListeners = (SetProvider) (videoSetProvider = loadListenersBuilder.build());
        // The load notifier is later wrapped as a token listener in pageCollector, so load
        // notification reaches the token listener set.
        storeProvider = CachedProvider.of(new LoadNotifierFactory(loadListeners, sessionProvider));

        pageCollector = new LoadTokenListenerFactory(storeProvider, (Provider) MainExecutorModule.INSTANCE);
        touchHandler = new AdViewTokenListenerFactory(adViewProvider, (Provider) MainExecutorModule.INSTANCE);
        layoutHandler = CachedProvider.of(new UserTrackerTokenListenersFactory(userTrackerProvider, (Provider) MainExecutorModule.INSTANCE, jsonProvider));

        // Six singles: two from the root component, then click, impression, pageCollector and
        // touchHandler. Three collections: two root sets and layoutHandler.
        SetProviderBuilder tokenListenersBuilder = SetProvider.builder(6, 3);
        tokenListenersBuilder.individual.add(component.firstTokenListener);
        tokenListenersBuilder.individual.add(component.secondTokenListener);
        tokenListenersBuilder.collection.add(component.firstTokenListeners);
        tokenListenersBuilder.collection.add(component.secondTokenListeners);
        tokenListenersBuilder.individual.add(clickProvider);
        tokenListenersBuilder.individual.add(impressionProvider);
        tokenListenersBuilder.individual.add(pageCollector);
        tokenListenersBuilder.individual.add(touchHandler);
        tokenListenersBuilder.collection.add(layoutHandler);
        SetProvider tokenListeners = (SetProvider) (impressionSetProvider = tokenListenersBuilder.build());
        // The token store is read by runnerProvider, getTokenStore and both request methods.
        scanProvider = CachedProvider.of(new TokenStoreFactory(tokenListeners));

        // Built from the token store, session config, scheduled executor and main executor; the
        // three Refresher* listener factories depend on it.
        runnerProvider = CachedProvider.of(new TokenRefresherFactory(scanProvider, sessionProvider, shared.scheduledExecutor, (Provider) MainExecutorModule.INSTANCE));
        runnerImpressionListenersProvider = new RefresherImpressionListenersFactory(eventBus, runnerProvider);
        contextTracker = new ViewTrackerFactory(eventBus, component.applicationContextProvider, component.screenInfo);
        // Kept as a local for ViewabilityMonitorFactory; containerViewProvider holds the same
        // object.
        ContainerViewFactory containerViewFactory = new ContainerViewFactory(eventBus);
        containerViewProvider = containerViewFactory;
        // Needs contextTracker and containerViewFactory from the lines above.
        trackerProvider = CachedProvider.of(ViewabilityMonitorFactory.create(contextTracker, component.applicationContextProvider, shared.viewabilityOptions,
                containerViewFactory, TimeSourceModule.INSTANCE));
        bridgeHandler = new ViewabilityImpressionListenerFactory(eventBus, trackerProvider, (Provider) MainExecutorModule.INSTANCE);

        // Four singles: the root impression listener, loaderProvider, adOverlayProvider and
        // bridgeHandler. Three collections: two root sets and the refresher set.
        SetProviderBuilder impressionListenersBuilder = SetProvider.builder(4, 3);
        impressionListenersBuilder.individual.add(component.impressionListener);
        impressionListenersBuilder.collection.add(component.firstImpressionListeners);
        impressionListenersBuilder.collection.add(component.secondImpressionListeners);
        impressionListenersBuilder.individual.add(loaderProvider);
        impressionListenersBuilder.individual.add(adOverlayProvider);
        impressionListenersBuilder.collection.add(runnerImpressionListenersProvider);
        impressionListenersBuilder.individual.add(bridgeHandler);
        SetProvider impressionListeners = (SetProvider) (trackerSetProvider = impressionListenersBuilder.build());
        formProvider = CachedProvider.of(new ImpressionNotifierFactory(impressionListeners));

        // Built from the same three inputs as clickProvider, but it produces a click listener.
        renderProvider = CachedProvider.of(new RendererClickListenerFactory(adStateProvider, (Provider) MainExecutorModule.INSTANCE, nativeProvider));
        fetchProvider = CachedProvider.of(new EventClickListenerFactory(httpProvider, shared.executor));
        imageHandler = new AdViewClickListenerFactory(adViewProvider, (Provider) MainExecutorModule.INSTANCE);

        // Five singles: two root listeners plus renderProvider, fetchProvider and imageHandler.
        // Two collections, both from the root component.
        SetProviderBuilder clickListenersBuilder = SetProvider.builder(5, 2);
        clickListenersBuilder.individual.add(component.firstClickListener);
        clickListenersBuilder.individual.add(component.secondClickListener);
        clickListenersBuilder.collection.add(component.firstClickListeners);
        clickListenersBuilder.collection.add(component.secondClickListeners);
        clickListenersBuilder.individual.add(renderProvider);
        clickListenersBuilder.individual.add(fetchProvider);
        clickListenersBuilder.individual.add(imageHandler);
        SetProvider clickListeners = (SetProvider) (clickListenersProvider = clickListenersBuilder.build());
        // The click notifier is read by AdLoaderFactory and both request methods.
        requestProvider = CachedProvider.of(new ClickNotifierFactory(clickListeners));

        // Built from the session config and the shared request tracker; the metadata listener
        // below wraps it with the main executor.
        scriptProvider = CachedProvider.of(new MetadataSourceFactory(sessionProvider, shared.requestTracker));
        scriptLoaderProvider = new SourceMetadataListenerFactory(scriptProvider, (Provider) MainExecutorModule.INSTANCE);

        // One single (scriptLoaderProvider) and one collection (the root metadata listeners).
        SetProviderBuilder metadataListenersBuilder = SetProvider.builder(1, 1);
        metadataListenersBuilder.collection.add(component.metadataListeners);
        metadataListenersBuilder.individual.add(scriptLoaderProvider);
        SetProvider metadataListeners = (SetProvider) (metadataListenersProvider = metadataListenersBuilder.build());
        scriptHandlerProvider = CachedProvider.of(new MetadataNotifierFactory(metadataListeners));

        bannerProvider = CachedProvider.of(new ContextOpenListenerFactory(helper, contextProvider));
        bannerHandler = new AdViewOpenListenerFactory(adViewProvider, (Provider) MainExecutorModule.INSTANCE);
        // Kept as a local for MediaControllerFactory; mediaFactory holds the same object.
        MediaContainerFactory mediaContainerFactory = new MediaContainerFactory(eventBus);
        mediaFactory = mediaContainerFactory;
        mediaProvider = CachedProvider.of(MediaControllerFactory.create(component.applicationContextProvider, mediaContainerFactory, sessionProvider,
                shared.sdkInfo, TimeSourceModule.INSTANCE));
        // mediaProvider is also read by MediaCloseListenerFactory, so opens and closes of the
        // media controller come from one provider.
        mediaHandler = new MediaOpenListenerFactory(eventBus, mediaProvider);
        mediaHandlerProvider = ScreenOpenListenerFactory.create(eventBus, component.contextProvider, shared.sdkInfo, sessionProvider, component.screenInfo);

        // Eight singles: four root open listeners plus bannerProvider, bannerHandler, mediaHandler
        // and mediaHandlerProvider. Three collections, all from the root component.
        SetProviderBuilder openListenersBuilder = SetProvider.builder(8, 3);
        openListenersBuilder.individual.add(component.firstOpenListener);
        openListenersBuilder.individual.add(component.secondOpenListener);
        openListenersBuilder.individual.add(component.thirdOpenListener);
        openListenersBuilder.collection.add(component.firstOpenListeners);
        openListenersBuilder.collection.add(component.secondOpenListeners);
        openListenersBuilder.collection.add(component.thirdOpenListeners);
        openListenersBuilder.individual.add(component.fourthOpenListener);
        openListenersBuilder.individual.add(bannerProvider);
        openListenersBuilder.individual.add(bannerHandler);
        openListenersBuilder.individual.add(mediaHandler);
        openListenersBuilder.individual.add(mediaHandlerProvider);
        SetProvider openListeners = (SetProvider) (openListenersProvider = openListenersBuilder.build());
        audioProvider = CachedProvider.of(new OpenNotifierFactory(openListeners));

        // Built on formProvider, so it must follow the impression notifier; tabProvider then wraps
        // it as a close listener.
        audioHandlerProvider = CachedProvider.of(new ImpressionBridgeFactory(formProvider));
        tabProvider = new BridgeCloseListenerFactory(helper, audioHandlerProvider);
        tabLoader = CachedProvider.of(new EventCloseListenerFactory(httpProvider, shared.executor));
        tabHandler = new MediaCloseListenerFactory(eventBus, mediaProvider);

        // Three singles (tabProvider, tabLoader, tabHandler) and one collection (the root close
        // listeners).
        SetProviderBuilder closeListenersBuilder = SetProvider.builder(3, 1);
        closeListenersBuilder.collection.add(component.closeListeners);
        closeListenersBuilder.individual.add(tabProvider);
        closeListenersBuilder.individual.add(tabLoader);
        closeListenersBuilder.individual.add(tabHandler);
        SetProvider closeListeners = (SetProvider) (tabSetProvider = closeListenersBuilder.build());
        networkProvider = CachedProvider.of(new CloseNotifierFactory(closeListeners));

        // Zero singles and one collection: the video notifier sees only the root component's
        // callbacks.
        SetProviderBuilder videoCallbacksBuilder = SetProvider.builder(0, 1);
        videoCallbacksBuilder.collection.add(component.videoCallbacks);
        SetProvider videoCallbacks = (SetProvider) (networkSetProvider = videoCallbacksBuilder.build());
        cookieProvider = CachedProvider.of(new VideoNotifierFactory(videoCallbacks));

        dialogProvider = CachedProvider.of(new RendererAppEventListenerFactory(adStateProvider, (Provider) MainExecutorModule.INSTANCE, nativeProvider));
        dialogSetProvider = new RefresherAppEventListenersFactory(eventBus, runnerProvider);

        // One single (the renderer app event listener) and one collection (the refresher set).
        SetProviderBuilder appEventListenersBuilder = SetProvider.builder(1, 1);
        appEventListenersBuilder.individual.add(dialogProvider);
        appEventListenersBuilder.collection.add(dialogSetProvider);
        SetProvider appEventListeners = (SetProvider) (dialogSet2Provider = appEventListenersBuilder.build());
        permissionProvider = CachedProvider.of(new AppEventNotifierFactory(appEventListeners));

        cacheProvider = CachedProvider.of(new EventRewardListenerFactory(httpProvider, shared.executor));
        cacheHandler = new AdViewRewardListenerFactory(adViewProvider, (Provider) MainExecutorModule.INSTANCE);
        cacheTracker = new RefresherRewardListenersFactory(eventBus, runnerProvider);

        // Two singles (cacheProvider, cacheHandler) and two collections (the root set and the
        // refresher set).
        SetProviderBuilder rewardListenersBuilder = SetProvider.builder(2, 2);
        rewardListenersBuilder.collection.add(component.rewardListeners);
        rewardListenersBuilder.individual.add(cacheProvider);
        rewardListenersBuilder.individual.add(cacheHandler);
        rewardListenersBuilder.collection.add(cacheTracker);
        SetProvider rewardListeners = (SetProvider) (cacheSetProvider = rewardListenersBuilder.build());
        // Stored without CachedProvider.of and read only by DisposeNotifierFactory below.
        batchProvider = new RewardNotifierFactory(rewardListeners);

        storeProvider2 = CachedProvider.of(new RendererDisposeListenerFactory(adStateProvider, (Provider) MainExecutorModule.INSTANCE, nativeProvider));

        // One single and no collections: only the renderer dispose listener is in this set.
        SetProviderBuilder disposeListenersBuilder = SetProvider.builder(1, 0);
        disposeListenersBuilder.individual.add(storeProvider2);
        SetProvider disposeListeners = (SetProvider) (storeSetProvider = disposeListenersBuilder.build());
        // The dispose notifier takes the reward notifier, the dispose listener set and the main
        // executor, so it must follow both blocks above.
        tokenProvider = CachedProvider.of(new DisposeNotifierFactory(batchProvider, disposeListeners, (Provider) MainExecutorModule.INSTANCE));

        tokenSetProvider = CachedProvider.of(new UserTrackerResumeListenersFactory(userTrackerProvider, (Provider) MainExecutorModule.INSTANCE, jsonProvider));

        // No singles; the two collections are the root resume listeners and the user tracker's
        // resume set.
        SetProviderBuilder resumeListenersBuilder = SetProvider.builder(0, 2);
        resumeListenersBuilder.collection.add(component.resumeListeners);
        resumeListenersBuilder.collection.add(tokenSetProvider);
        SetProvider resumeListeners = (SetProvider) (tokenSet2Provider = resumeListenersBuilder.build());
        settingsProvider = CachedProvider.of(new ResumeNotifierFactory(component.contextProvider, resumeListeners, sessionProvider));

        // Its output feeds SignalComposerFactory on the next line and AdLoaderFactory.
        urlProvider = CachedProvider.of(UrlResolverFactory.create(urlModule, component.contextProvider, shared.sdkInfo, sessionProvider, shared.urlOptions));
        urlHandler = CachedProvider.of(new SignalComposerFactory(signalBuilder, component.contextProvider, urlProvider));
        parserProvider = new EventBusPauseListenerFactory(eventBus, shared.executor);

        // One single (parserProvider on the event bus) and one collection (the root pause
        // listeners).
        SetProviderBuilder pauseListenersBuilder = SetProvider.builder(1, 1);
        pauseListenersBuilder.collection.add(component.pauseListeners);
        pauseListenersBuilder.individual.add(parserProvider);
        SetProvider pauseListeners = (SetProvider) (parserSetProvider = pauseListenersBuilder.build());
        parserHandler = CachedProvider.of(new PauseNotifierFactory(pauseListeners));

        // The widest consumer: it needs the click, impression, close, resume and pause notifiers,
        // the user tracker, signal composer, signal store and URL resolver, so it follows all of
        // them.
        requestSetProvider = CachedProvider.of(AdLoaderFactory.create(requestProvider, formProvider, component.listenerRegistry, networkProvider,
                component.requestConfiguration, shared.executor, settingsProvider, userTrackerProvider, urlHandler, signalSetProvider, urlProvider,
                shared.eventLogger, parserHandler, shared.requestSettings, shared.requestTracker, shared.loaderOptions, shared.rendererOptions));
        // Observes the same signal store as getSignalStore; its stop listener set feeds the stop
        // notifier below.
        bridgeProvider = CachedProvider.of(new SignalStoreObserverFactory(signalSetProvider));
        bridgeSetProvider = new ObserverStopListenersFactory(bridgeProvider);

        // No singles; one collection, the observer's stop listeners.
        SetProviderBuilder stopListenersBuilder = SetProvider.builder(0, 1);
        stopListenersBuilder.collection.add(bridgeSetProvider);
        SetProvider stopListeners = (SetProvider) (bridgeSet2Provider = stopListenersBuilder.build());
        bridgeNotifierProvider = CachedProvider.of(new StopNotifierFactory(stopListeners));

        // Joins the close notifier and stop notifier, so it is built last.
        resourceProvider = CachedProvider.of(new LifecycleCoordinatorFactory(networkProvider, bridgeNotifierProvider));
    }

    /**
     * Returns whatever scanProvider yields, the same store that createTokenRequest and
     * createSignalRequest receive.
     */
    @Override
    public final TokenStore getTokenStore() {
        return scanProvider.get();
    }

    @Override
    public final SignalStore getSignalStore() {
        // Returns the signal store that AdLoaderFactory and SignalStoreObserverFactory were also
        // given.
        return signalSetProvider.get();
    }

    /**
     * Builds a new TokenRequest on each call from the click, impression, open, close, video, app
     * event and dispose notifiers, the token store and the root request configuration.
     */
    @Override
    public final TokenRequest createTokenRequest() {
        return new TokenRequest(requestProvider.get(), scanProvider.get(), formProvider.get(), audioProvider.get(), component.requestConfiguration.get(),
                networkProvider.get(), cookieProvider.get(), permissionProvider.get(), tokenProvider.get());
    }

    @Override
    public final SignalRequest createSignalRequest() {
        // Passes the same nine values in the same order as createTokenRequest, so a change to one
        // argument list should be made in both.
        return new SignalRequest(requestProvider.get(), scanProvider.get(), formProvider.get(), audioProvider.get(), component.requestConfiguration.get(),
                networkProvider.get(), cookieProvider.get(), permissionProvider.get(), tokenProvider.get());
    }
}
