/*
 * Wires one ad scope's object graph together. The constructor takes the app-wide AppComponent, a
 * ClientConfig and an AdScope and builds a chain of ValueHolder providers, where each factory
 * receives holders assigned earlier in the same constructor. Listener providers are grouped into
 * SetHolder results, and these feed collection and registry holders such as adSignalsProvider,
 * tokenFactory, logProvider and errorProvider. Those holders in turn feed mainProvider and
 * finalProvider. The getters and create methods call get() on the finished holders, so they depend
 * on the constructor having assigned every field they read.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzayt;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * The seven final fields are fixed once the constructor returns, while every ValueHolder field is
 * a public non-final field. Code outside this class can replace a holder, and the methods below
 * read each field at call time rather than keeping a copy.
 */
public final class AdsComponent extends AdsComponentBase {
    /**
     * Supplies both context holders, the core services (executor, scheduled executor, settings,
     * tracker) and the listener sets contributed from outside this scope.
     */
    public final AppComponent appComponent;
    public final ClientConfig config;
    public final AdScope scope;
    /**
     * Created fresh for each component and given only to adRequestCollector, so that collector
     * does not share its channel with another component instance.
     */
    public final EventChannel eventBus;
    /**
     * Per-instance holder that the constructor gives to adRequestListeners, pingListeners and
     * logListeners, so all three share the same one.
     */
    public final LazyHolder loaderRegistry;
    /**
     * Created here and passed only to StorageBundleFactory for storageFactory.
     */
    public final SignalBuilder listenerHub;
    /**
     * Created here and passed only to StorageSourceFactory.create for storageSource.
     */
    public final ClockSource reporter;
    /**
     * Built directly from config, not through CachedHolder.of. It is still the AppConfig holder
     * passed to most factories in the constructor, from tokenProvider to storageSource.
     */
    public ValueHolder<AppConfig> settingsProvider;
    /**
     * Left as a raw ValueHolder; adRequestListeners and pingListeners both receive this same
     * holder.
     */
    public ValueHolder tokenProvider;
    public ValueHolder<ListenerWrapper<AdRequestListener>> adRequestListeners;
    public ValueHolder<DeferredSubscription> jsonSignalProvider;
    public ValueHolder<JSONObject> jsonConfigProvider;
    public ValueHolder<RequestClient> httpClientProvider;
    public ValueHolder<DeviceInfo> deviceInfoProvider;
    public ValueHolder<AdLoader> adLoaderProvider;
    public ValueHolder<AdEventSource> adEventProvider;
    public ValueHolder<Set<ListenerWrapper<AdRequestListener>>> adRequestSetProvider;
    public ValueHolder<WebViewWrapper> sessionProvider;
    public ValueHolder<SessionHandle> sessionWrapper;
    public ValueHolder<ListenerWrapper<AdRequestListener>> adRequestCollector;
    public ValueHolder<Set<ListenerWrapper<AdRequestListener>>> adRequestSetCollector;
    public ValueHolder<AdSignals> adSignalsProvider;
    /**
     * Despite the name, this holds the AdEventForwarder2 from ForwarderFactory.instance. Every
     * listener factory that receives it also receives appComponent.core.executor.
     */
    public ValueHolder<AdEventForwarder2> executorProvider;
    public ValueHolder<ListenerWrapper<SignalListener>> threadPoolProvider;
    public ValueHolder<TokenSource> tokenSourceProvider;
    public ValueHolder<TokenDetails> tokenSourceWrapper;
    public ValueHolder<SignalRegistry> signalRegistry;
    public ValueHolder<TimerService> timerProvider;
    public ValueHolder<ClockService> clockProvider;
    public ValueHolder<ContextualSource> contextualProvider;
    public ValueHolder<ListenerWrapper<SignalListener>> contextualListeners;
    public ValueHolder<ListenerWrapper<AdEventListener>> eventListeners;
    public ValueHolder<ListenerWrapper<AdEventListener>> eventListenerSet;
    public ValueHolder<ListenerWrapper<ResponseSource>> responseProvider;
    public ValueHolder<Set<ListenerWrapper<ResponseSource>>> responseListeners;
    public ValueHolder<ConfigSetHolder> responseBuilder;
    public ValueHolder<ListenerWrapper<AdEventListener>> responseRegistry;
    public ValueHolder<ListenerWrapper<AdEventListener>> responseWrapper;
    public ValueHolder<Set<ListenerWrapper<AdEventListener>>> responseSetProvider;
    public ValueHolder<Set<ListenerWrapper<AdEventListener>>> responseSetCollector;
    public ValueHolder<SignalCollection> signalBuilder;
    public ValueHolder<SignalExecutor> signalExecutor;
    public ValueHolder<Set<ListenerWrapper<SignalListener>>> signalListeners;
    public ValueHolder<SourceInfo> sourceProvider;
    public ValueHolder<View> viewProvider;
    public ValueHolder<View> viewHolder;
    public ValueHolder<ViewSignalSource> viewProviderSet;
    public ValueHolder<ListenerWrapper<SignalListener>> viewSignalProvider;
    public ValueHolder<Set<ListenerWrapper<SignalListener>>> viewSignalListeners;
    public ValueHolder<TokenRegistry> tokenFactory;
    public ValueHolder<ListenerWrapper<TokenListener>> tokenListeners;
    public ValueHolder<ListenerWrapper<TokenListener>> tokenListenerSet;
    public ValueHolder<ListenerWrapper<TokenListener>> tokenWrapper;
    public ValueHolder<Set<ListenerWrapper<TokenListener>>> tokenSetCollector;
    public ValueHolder<RequestAggregator> requestBuilder;
    public ValueHolder<UrlSource> urlProvider;
    public ValueHolder<ListenerWrapper<UrlListener>> urlListeners;
    public ValueHolder<Set<ListenerWrapper<UrlListener>>> urlSetCollector;
    public ValueHolder<CallbackSet> urlBuilder;
    public ValueHolder<ListenerWrapper<PingListener>> pingListeners;
    public ValueHolder<ListenerWrapper<PingListener>> pingProvider;
    public ValueHolder<PingSource> pingSource;
    public ValueHolder<ListenerWrapper<PingListener>> pingWrapper;
    public ValueHolder<ListenerWrapper<PingListener>> pingBuilder;
    public ValueHolder<Set<ListenerWrapper<PingListener>>> pingSetCollector;
    public ValueHolder<LogCollection> logProvider;
    public ValueHolder<LogSink> logFactory;
    public ValueHolder<ListenerWrapper<LogListener>> logListeners;
    public ValueHolder<ListenerWrapper<LogListener>> logSender;
    public ValueHolder<Set<ListenerWrapper<LogListener>>> logSetProvider;
    public ValueHolder<ListenerWrapper<LogListener>> logWrapper;
    public ValueHolder<Set<ListenerWrapper<LogListener>>> logSetCollector;
    public ValueHolder<ErrorCollection> errorProvider;
    public ValueHolder<ErrorRelay> errorWrapper;
    public ValueHolder<Set<ListenerWrapper<ErrorCallbacks.Handler>>> errorSetCollector;
    public ValueHolder<ListenerWrapper<CookieListener>> cookieProvider;
    public ValueHolder<Set<ListenerWrapper<CookieListener>>> cookieWrapper;
    public ValueHolder<Set<ListenerWrapper<CookieListener>>> cookieSetCollector;
    public ValueHolder<EventSetFactory3> cookieSource;
    public ValueHolder<ListenerWrapper<GateListener>> gateListeners;
    public ValueHolder<ListenerWrapper<GateListener>> gateProvider;
    public ValueHolder<Set<ListenerWrapper<GateListener>>> gateWrapper;
    public ValueHolder<Set<ListenerWrapper<GateListener>>> gateSetCollector;
    public ValueHolder<GateCollection> gateBuilder;
    public ValueHolder<ListenerWrapper<FrameListener>> frameProvider;
    public ValueHolder<Set<ListenerWrapper<FrameListener>>> frameSetCollector;
    public ValueHolder<FrameCollection> frameSource;
    public ValueHolder<FrameRelay> frameWrapper;
    public ValueHolder<Set<ListenerWrapper<FrameSubscriber>>> frameListeners;
    public ValueHolder<Set<ListenerWrapper<FrameSubscriber>>> frameSetProvider;
    public ValueHolder<SetListenerFactory> frameCollector;
    public ValueHolder<FrameBinder> frameBuilder;
    public ValueHolder<SessionConfig> cryptoProvider;
    public ValueHolder<ListenerWrapper<CryptoListener>> cryptoListeners;
    public ValueHolder<Set<ListenerWrapper<CryptoListener>>> cryptoSetCollector;
    public ValueHolder<AdEventBroadcaster> cryptoSource;
    public ValueHolder<Set<ListenerWrapper<PayloadListener>>> cryptoSetProvider;
    public ValueHolder<Set<ListenerWrapper<PayloadListener>>> cryptoSetWrapper;
    public ValueHolder<StorageService> storageProvider;
    public ValueHolder<StorageSource> storageSource;
    public ValueHolder<StorageBundle> storageFactory;
    public ValueHolder<ListenerWrapper<CompletionListener>> storageListeners;
    public ValueHolder<Set<ListenerWrapper<CompletionListener>>> storageSetCollector;
    public ValueHolder<ListenerBroadcaster2> storageExecutor;
    public ValueHolder<MainService> mainProvider;
    public ValueHolder<FinalService> finalProvider;


    /**
     * Assignments run in dependency order, because each factory is handed a field's value at the
     * moment it is constructed. A field read before its own assignment line runs is still null, so
     * moving a line above the holders it consumes would pass null. For example, tokenProvider must
     * be set before adRequestListeners and pingListeners, and signalExecutor before
     * signalListeners, cookieWrapper and gateWrapper.
     */
    public AdsComponent(AppComponent appComponent, ClientConfig config, AdScope scope, ExtraComponent extraComponent) {
        this.appComponent = appComponent;
        // These four helpers are created before any factory, because eventBus, loaderRegistry,
        // listenerHub and reporter are handed to factories further down.
        eventBus = new EventChannel();
        loaderRegistry = new LazyHolder();
        this.config = config;
        this.scope = scope;
        listenerHub = new SignalBuilder();
        reporter = new ClockSource();
        settingsProvider = new AppConfigFactory(config);
        // Two context holders are in play. applicationContext goes to tokenProvider, pingBuilder,
        // the storage holders and createController, while appComponent.context goes to deviceInfo,
        // contextual, clock, timer, source info, view signals and pingSource.
        ValueHolder<Context> applicationContext = appComponent.applicationContext;
        ValueHolder<SdkEnvironment> environment = appComponent.core.environment;
        // First use of settingsProvider, which is why it is assigned just above.
        tokenProvider = CachedHolder.of(new TokenProviderFactory(applicationContext, settingsProvider, environment));
        adRequestListeners = CachedHolder.of(new AdRequestListenerFactory(loaderRegistry, tokenProvider));
        ValueHolder<SignalSource> signalSource = appComponent.core.signalSource;
        jsonSignalProvider = CachedHolder.of(new JsonSignalFactory(signalSource));
        // jsonConfigProvider is reused as the third argument of every listener-set factory built
        // from adEventProvider: adRequestSetProvider, responseSetProvider, logSetProvider and
        // cryptoSetProvider.
        jsonConfigProvider = CachedHolder.of(new JsonConfigFactory(settingsProvider));
        ValueHolder<zzayt> adsInfo = appComponent.core.adsInfo;
        ConstantProvider requestConstant = RequestConstants.instance;
        // The request client combines the shared settings, core adsInfo, the JSON config holder
        // and the RequestConstants.instance constant, and it must exist before deviceInfoProvider
        // and adLoaderProvider use it.
        httpClientProvider = CachedHolder.of(new RequestClientFactory(settingsProvider, adsInfo, jsonConfigProvider, requestConstant));
        deviceInfoProvider = CachedHolder.of(new DeviceInfoFactory(appComponent.context, httpClientProvider));
        // Locals such as requestClient and jsonSignal are only further references to fields
        // assigned above; they add no new provider.
        ValueHolder<RequestClient> requestClient = httpClientProvider;
        ValueHolder<DeferredSubscription> jsonSignal = jsonSignalProvider;
        LoaderHolder loaderHolder = LoaderHolders.instance;
        // LoaderHolders.instance is cast to ValueHolder. The cast compiles against the raw type,
        // but it throws ClassCastException at this line if the instance is not a ValueHolder; the
        // SharedHolders.instance casts below work the same way.
        adLoaderProvider = CachedHolder.of(new AdLoaderFactory(requestClient, jsonSignal, (ValueHolder) loaderHolder));
        ValueHolder<DeferredSubscription> jsonSignalSource = jsonSignalProvider;
        ValueHolder<DeviceInfo> deviceInfo = deviceInfoProvider;
        CoreComponent core = appComponent.core;
        // adEventProvider is the common event source for four listener-set holders and for
        // mainProvider, so it has to be built before adRequestSetProvider on the next lines.
        adEventProvider = CachedHolder.of(AdEventSourceFactory.create(jsonSignalSource, deviceInfo, core.executor, adLoaderProvider, core.eventOptions));
        SharedHolder sharedHolder = SharedHolders.instance;
        ValueHolder<JSONObject> jsonConfig = jsonConfigProvider;
        adRequestSetProvider = CachedHolder.of(new AdRequestSetFactory(adEventProvider, (ValueHolder) sharedHolder, jsonConfig));
        // sessionProvider, sessionWrapper and adRequestCollector are built from the scope or
        // eventBus directly, with no CachedHolder.of wrapper.
        sessionProvider = new SessionFactory(scope);
        sessionWrapper = new SessionHandleFactory(sessionProvider);
        adRequestCollector = new AdRequestCollectorFactory(eventBus, sessionWrapper);
        // Individual providers go into "singles", providers of whole sets into "collections"
        SetHolderBuilder adRequestSetBuilder = SetHolder.builder(2, 3);
        // This set holds five entries: the two app-level collections and adRequestSetProvider as
        // collections, and adRequestListeners and adRequestCollector as singles. That matches the
        // builder(2, 3) arguments, whose first value equals the singles count and whose second
        // equals the collections count in every builder here.
        ValueHolder primaryAdRequestSet = appComponent.adRequestSetPrimary;
        adRequestSetBuilder.collections.add(primaryAdRequestSet);
        ValueHolder secondaryAdRequestSet = appComponent.adRequestSetSecondary;
        adRequestSetBuilder.collections.add(secondaryAdRequestSet);
        adRequestSetBuilder.singles.add(adRequestListeners);
        adRequestSetBuilder.collections.add(adRequestSetProvider);
        adRequestSetBuilder.singles.add(adRequestCollector);
        adRequestSetCollector = adRequestSetBuilder.build();
        // adSignalsProvider is the only consumer of adRequestSetCollector. Its result is reused by
        // frameWrapper, mainProvider, getAdSignals and createController.
        adSignalsProvider = CachedHolder.of(new AdSignalsFactory(adRequestSetCollector));
        executorProvider = CachedHolder.of(ForwarderFactory.instance);
        ValueHolder<Executor> executor = appComponent.core.executor;
        threadPoolProvider = CachedHolder.of(new ThreadPoolListenerFactory(executorProvider, executor));
        // Both token holders are built straight from config, uncached, and only tokenSourceWrapper
        // flows into signalRegistry.
        tokenSourceProvider = new TokenSourceFactory(config);
        tokenSourceWrapper = new TokenDetailsFactory(config);
        signalRegistry = CachedHolder.of(new SignalRegistryFactory(appComponent.core.serviceSettings, appComponent.core.clientIdentity, settingsProvider, tokenSourceWrapper));
        viewProvider = new ViewFactory(scope);
        ValueHolder<Context> context = appComponent.context;
        SharedHolder contextualShared = SharedHolders.instance;
        // The contextual source takes eleven holders and must be ready before contextualListeners.
        // responseWrapper, tokenWrapper, pingProvider and gateProvider also reuse it, each paired
        // with SharedHolders.instance.
        contextualProvider = CachedHolder.of(ContextualSourceFactory.create(context, (ValueHolder) contextualShared, appComponent.core.scheduledExecutor, tokenSourceProvider, settingsProvider, appComponent.contextualSettings, signalRegistry, viewProvider, appComponent.core.tracker, appComponent.contextualOptions, appComponent.core.contextualExtras));
        SharedHolder contextualListenerShared = SharedHolders.instance;
        ValueHolder<ContextualSource> contextualSource = contextualProvider;
        contextualListeners = new ContextualListenerFactory(contextualSource, (ValueHolder) contextualListenerShared);
        ValueHolder<Context> clockContext = appComponent.context;
        // Clock and timer share timerBase, tokenSourceProvider, settingsProvider and
        // serviceSettings. Clock adds storeSettings, and timer adds workerPool and timerSettings.
        clockProvider = CachedHolder.of(ClockServiceFactory.create(clockContext, appComponent.core.timerBase, appComponent.core.storeSettings, tokenSourceProvider, settingsProvider, appComponent.core.serviceSettings));
        ValueHolder<Context> timerContext = appComponent.context;
        timerProvider = CachedHolder.of(TimerServiceFactory.create(timerContext, appComponent.core.timerBase, tokenSourceProvider, settingsProvider, appComponent.core.serviceSettings, appComponent.core.workerPool, appComponent.timerSettings));
        ValueHolder<ClockService> clockService = clockProvider;
        SharedHolder eventShared = SharedHolders.instance;
        ValueHolder<TimerService> timerService = timerProvider;
        // The shape (clock, SharedHolders.instance, timer) repeats for tokenListeners,
        // cookieProvider and frameProvider, so all four depend on both services being built first.
        eventListeners = CachedHolder.of(new EventListenerFactory(clockService, (ValueHolder) eventShared, timerService));
        ValueHolder<AdEventForwarder2> eventForwarder = executorProvider;
        ValueHolder<Executor> eventExecutor = appComponent.core.executor;
        eventListenerSet = CachedHolder.of(new EventListenerSetFactory(eventForwarder, eventExecutor));
        ValueHolder<AdEventForwarder2> responseForwarder = executorProvider;
        ValueHolder<Executor> responseExecutor = appComponent.core.executor;
        responseProvider = CachedHolder.of(new ResponseListenerFactory(responseForwarder, responseExecutor));
        // One app-level collection plus responseProvider, giving builder(1, 1).
        SetHolderBuilder responseListenerBuilder = SetHolder.builder(1, 1);
        ValueHolder responseListenerSet = appComponent.responseListenerSet;
        responseListenerBuilder.collections.add(responseListenerSet);
        responseListenerBuilder.singles.add(responseProvider);
        responseListeners = responseListenerBuilder.build();
        ValueHolder<Set<ListenerWrapper<ResponseSource>>> responseSources = responseListeners;
        ValueHolder<AppConfig> responseConfig = settingsProvider;
        responseBuilder = CachedHolder.of(new ResponseBuilderFactory(responseSources, responseConfig));
        responseRegistry = new ResponseRegistryFactory(responseBuilder, (ValueHolder) SharedHolders.instance);
        responseWrapper = new ResponseWrapperFactory(contextualProvider, (ValueHolder) SharedHolders.instance);
        ValueHolder<AdEventSource> responseEvents = adEventProvider;
        SharedHolder responseShared = SharedHolders.instance;
        ValueHolder<JSONObject> responseJson = jsonConfigProvider;
        // Same argument shape as adRequestSetProvider: event source, SharedHolders.instance, then
        // JSON config.
        responseSetProvider = CachedHolder.of(new ResponseSetFactory(responseEvents, (ValueHolder) responseShared, responseJson));
        // Six singles (two app-level listeners, eventListeners, eventListenerSet,
        // responseRegistry, responseWrapper) and three collections (two app-level sets and
        // responseSetProvider), giving builder(6, 3).
        SetHolderBuilder responseSetBuilder = SetHolder.builder(6, 3);
        ValueHolder primaryEventListener = appComponent.eventListenerPrimary;
        responseSetBuilder.singles.add(primaryEventListener);
        ValueHolder secondaryEventListener = appComponent.eventListenerSecondary;
        responseSetBuilder.singles.add(secondaryEventListener);
        ValueHolder primaryEventListenerSet = appComponent.eventListenerSetPrimary;
        responseSetBuilder.collections.add(primaryEventListenerSet);
        ValueHolder secondaryEventListenerSet = appComponent.eventListenerSetSecondary;
        responseSetBuilder.collections.add(secondaryEventListenerSet);
        responseSetBuilder.singles.add(eventListeners);
        responseSetBuilder.singles.add(eventListenerSet);
        responseSetBuilder.singles.add(responseRegistry);
        responseSetBuilder.singles.add(responseWrapper);
        responseSetBuilder.collections.add(responseSetProvider);
        responseSetCollector = responseSetBuilder.build();
        ValueHolder<Set<ListenerWrapper<AdEventListener>>> responseSet = responseSetCollector;
        // signalBuilder turns the merged event-listener set into the SignalCollection that
        // getSignalCollection, both sessions and finalProvider read.
        signalBuilder = CachedHolder.of(new SignalCollectionFactory(responseSet));
        ValueHolder<SignalCollection> signalCollection = signalBuilder;
        ValueHolder<AppConfig> signalConfig = settingsProvider;
        ValueHolder<ScheduledExecutorService> scheduledExecutor = appComponent.core.scheduledExecutor;
        SharedHolder signalShared = SharedHolders.instance;
        // signalExecutor is shared by signalListeners, cookieWrapper, gateWrapper and the scope
        // listeners in createController, so every later user needs this line to have run first.
        signalExecutor = CachedHolder.of(new SignalExecutorFactory(signalCollection, signalConfig, scheduledExecutor, (ValueHolder) signalShared));
        signalListeners = new SignalListenerSetFactory(scope, signalExecutor);
        ValueHolder<Context> sourceContext = appComponent.context;
        ValueHolder<ViewMetrics> viewMetrics = appComponent.viewMetrics;
        sourceProvider = new SourceInfoFactory(scope, sourceContext, viewMetrics);
        viewHolder = new ViewHolderFactory(scope);
        ValueHolder<SourceInfo> sourceInfo = sourceProvider;
        ValueHolder viewBase = appComponent.core.viewBase;
        ConstantProvider viewConstant = ViewConstants.instance;
        // The view signal source needs sourceProvider and viewHolder, both assigned just above. It
        // reuses ViewConstants.instance, which pingSource also receives.
        viewProviderSet = CachedHolder.of(ViewSignalSourceFactory.create(sourceInfo, appComponent.context, viewBase, viewHolder, viewConstant));
        ValueHolder<ViewSignalSource> viewSignalSource = viewProviderSet;
        SharedHolder viewShared = SharedHolders.instance;
        viewSignalProvider = new ViewSignalListenerFactory(scope, viewSignalSource, (ValueHolder) viewShared);
        // Five singles (two app-level listeners, threadPoolProvider, contextualListeners,
        // viewSignalProvider) and three collections (two app-level sets and signalListeners).
        SetHolderBuilder viewSignalBuilder = SetHolder.builder(5, 3);
        ValueHolder primarySignalListener = appComponent.signalListenerPrimary;
        viewSignalBuilder.singles.add(primarySignalListener);
        ValueHolder primarySignalListenerSet = appComponent.signalListenerSetPrimary;
        viewSignalBuilder.collections.add(primarySignalListenerSet);
        ValueHolder secondarySignalListenerSet = appComponent.signalListenerSetSecondary;
        viewSignalBuilder.collections.add(secondarySignalListenerSet);
        ValueHolder secondarySignalListener = appComponent.signalListenerSecondary;
        viewSignalBuilder.singles.add(secondarySignalListener);
        ValueHolder threadPoolListener = threadPoolProvider;
        viewSignalBuilder.singles.add(threadPoolListener);
        ValueHolder contextualListener = contextualListeners;
        viewSignalBuilder.singles.add(contextualListener);
        ValueHolder signalListenerSet = signalListeners;
        viewSignalBuilder.collections.add(signalListenerSet);
        ValueHolder viewSignalListener = viewSignalProvider;
        viewSignalBuilder.singles.add(viewSignalListener);
        viewSignalListeners = viewSignalBuilder.build();
        // tokenFactory is built from the full view-signal set and feeds logFactory,
        // cryptoProvider, mainProvider, finalProvider and both sessions.
        tokenFactory = CachedHolder.of(new TokenRegistryFactory(viewSignalListeners));
        ValueHolder<ClockService> tokenClock = clockProvider;
        SharedHolder tokenShared = SharedHolders.instance;
        ValueHolder<TimerService> tokenTimer = timerProvider;
        tokenListeners = CachedHolder.of(new TokenListenerFactory(tokenClock, (ValueHolder) tokenShared, tokenTimer));
        ValueHolder<AdEventForwarder2> tokenForwarder = executorProvider;
        ValueHolder<Executor> tokenExecutor = appComponent.core.executor;
        tokenListenerSet = CachedHolder.of(new TokenListenerSetFactory(tokenForwarder, tokenExecutor));
        ValueHolder<ContextualSource> tokenContextual = contextualProvider;
        SharedHolder tokenWrapperShared = SharedHolders.instance;
        tokenWrapper = new TokenWrapperFactory(tokenContextual, (ValueHolder) tokenWrapperShared);
        // Five singles (two app-level listeners, tokenListeners, tokenListenerSet, tokenWrapper)
        // and two app-level collections.
        SetHolderBuilder tokenSetBuilder = SetHolder.builder(5, 2);
        ValueHolder primaryTokenListener = appComponent.tokenListenerPrimary;
        tokenSetBuilder.singles.add(primaryTokenListener);
        ValueHolder secondaryTokenListener = appComponent.tokenListenerSecondary;
        tokenSetBuilder.singles.add(secondaryTokenListener);
        ValueHolder primaryTokenListenerSet = appComponent.tokenListenerSetPrimary;
        tokenSetBuilder.collections.add(primaryTokenListenerSet);
        ValueHolder secondaryTokenListenerSet = appComponent.tokenListenerSetSecondary;
        tokenSetBuilder.collections.add(secondaryTokenListenerSet);
        ValueHolder tokenListener = tokenListeners;
        tokenSetBuilder.singles.add(tokenListener);
        ValueHolder tokenListenerEntry = tokenListenerSet;
        tokenSetBuilder.singles.add(tokenListenerEntry);
        ValueHolder tokenWrapperEntry = tokenWrapper;
        tokenSetBuilder.singles.add(tokenWrapperEntry);
        tokenSetCollector = tokenSetBuilder.build();
        // requestBuilder aggregates the merged token-listener set. It is the first argument to
        // mainProvider, finalProvider and both sessions.
        requestBuilder = CachedHolder.of(new RequestAggregatorFactory(tokenSetCollector));
        ValueHolder<AppConfig> urlConfig = settingsProvider;
        ValueHolder<ClientIdentity> clientIdentity = appComponent.core.clientIdentity;
        urlProvider = CachedHolder.of(new UrlSourceFactory(urlConfig, clientIdentity));
        urlListeners = new UrlListenerFactory(urlProvider, (ValueHolder) SharedHolders.instance);
        // One app-level collection and urlListeners, giving builder(1, 1).
        SetHolderBuilder urlSetBuilder = SetHolder.builder(1, 1);
        urlSetBuilder.collections.add(appComponent.urlListenerSet);
        urlSetBuilder.singles.add(urlListeners);
        urlSetCollector = urlSetBuilder.build();
        urlBuilder = CachedHolder.of(new CallbackSetFactory(urlSetCollector));
        // Built from the same two holders as adRequestListeners, loaderRegistry and tokenProvider.
        pingListeners = CachedHolder.of(new PingListenerFactory(loaderRegistry, tokenProvider));
        pingProvider = new PingProviderFactory(contextualProvider, (ValueHolder) SharedHolders.instance);
        ValueHolder<Context> pingContext = appComponent.context;
        ValueHolder<WebViewWrapper> pingSession = sessionProvider;
        ValueHolder<AppConfig> pingConfig = settingsProvider;
        ValueHolder<zzayt> pingAdsInfo = appComponent.core.adsInfo;
        ConstantProvider pingConstant = ViewConstants.instance;
        // pingSource is given to both pingWrapper and logWrapper, so the ping and log listener
        // sets draw on one holder.
        pingSource = CachedHolder.of(PingSourceFactory.create(pingContext, pingSession, pingConfig, pingAdsInfo, pingConstant));
        pingWrapper = new PingWrapperFactory(scope, pingSource);
        ValueHolder<Context> pingBuilderContext = appComponent.applicationContext;
        ValueHolder<zzayt> pingBuilderAdsInfo = appComponent.core.adsInfo;
        // Unlike pingSource, this holder comes from a static create call and is assigned without
        // CachedHolder.of.
        pingBuilder = PingBuilderFactory.create(scope, pingBuilderContext, pingBuilderAdsInfo, settingsProvider, appComponent.viewMetrics);
        // Eight singles (four app-level listeners, pingListeners, pingProvider, pingWrapper,
        // pingBuilder) and three app-level collections.
        SetHolderBuilder pingSetBuilder = SetHolder.builder(8, 3);
        pingSetBuilder.singles.add(appComponent.pingListenerFirst);
        pingSetBuilder.singles.add(appComponent.pingListenerSecond);
        pingSetBuilder.singles.add(appComponent.pingListenerThird);
        pingSetBuilder.collections.add(appComponent.pingListenerSetFirst);
        pingSetBuilder.collections.add(appComponent.pingListenerSetSecond);
        pingSetBuilder.collections.add(appComponent.pingListenerSetThird);
        pingSetBuilder.singles.add(appComponent.pingListenerFourth);
        pingSetBuilder.singles.add(pingListeners);
        pingSetBuilder.singles.add(pingProvider);
        pingSetBuilder.singles.add(pingWrapper);
        pingSetBuilder.singles.add(pingBuilder);
        pingSetCollector = pingSetBuilder.build();
        // The LogCollection is built from the merged ping-listener set, not from a log set.
        logProvider = CachedHolder.of(new LogCollectionFactory(pingSetCollector));
        ValueHolder<TokenRegistry> logTokens = tokenFactory;
        // logFactory depends on tokenFactory, so the token chain must be complete before the log
        // chain starts; createController also reads this holder.
        logFactory = CachedHolder.of(new LogSinkFactory(logTokens));
        logListeners = new LogListenerFactory(loaderRegistry, logFactory);
        ValueHolder<AdEventForwarder2> logForwarder = executorProvider;
        ValueHolder<Executor> logExecutor = appComponent.core.executor;
        logSender = CachedHolder.of(new LogSenderFactory(logForwarder, logExecutor));
        ValueHolder<AdEventSource> logEvents = adEventProvider;
        SharedHolder logShared = SharedHolders.instance;
        ValueHolder<JSONObject> logJson = jsonConfigProvider;
        logSetProvider = CachedHolder.of(new LogSetFactory(logEvents, (ValueHolder) logShared, logJson));
        logWrapper = new LogWrapperFactory(scope, pingSource);
        // Three singles (logListeners, logSender, logWrapper) and two collections (the app-level
        // set and logSetProvider).
        SetHolderBuilder logSetBuilder = SetHolder.builder(3, 2);
        logSetBuilder.collections.add(appComponent.logListenerSet);
        logSetBuilder.singles.add(logListeners);
        logSetBuilder.singles.add(logSender);
        logSetBuilder.collections.add(logSetProvider);
        logSetBuilder.singles.add(logWrapper);
        logSetCollector = logSetBuilder.build();
        // errorProvider wraps the merged log-listener set and is passed to frameBuilder,
        // mainProvider, finalProvider and both sessions.
        errorProvider = CachedHolder.of(new ErrorCollectionFactory(logSetCollector));
        // This set has no singles: only the app-level error collection, giving builder(0, 1).
        SetHolderBuilder errorSetBuilder = SetHolder.builder(0, 1);
        errorSetBuilder.collections.add(appComponent.errorListenerSet);
        errorSetCollector = errorSetBuilder.build();
        errorWrapper = CachedHolder.of(new ErrorRelayFactory(errorSetCollector));
        cookieProvider = CachedHolder.of(new CookieListenerFactory(clockProvider, (ValueHolder) SharedHolders.instance, timerProvider));
        // cookieWrapper and gateWrapper are both built from the scope and signalExecutor and enter
        // their sets as collections.
        cookieWrapper = new CookieSetFactory(scope, signalExecutor);
        SetHolderBuilder cookieSetBuilder = SetHolder.builder(1, 1);
        cookieSetBuilder.singles.add(cookieProvider);
        cookieSetBuilder.collections.add(cookieWrapper);
        cookieSetCollector = cookieSetBuilder.build();
        cookieSource = CachedHolder.of(new CookieSourceFactory(cookieSetCollector));
        gateListeners = CachedHolder.of(new GateListenerFactory(executorProvider, appComponent.core.executor));
        gateProvider = new GateProviderFactory(contextualProvider, (ValueHolder) SharedHolders.instance);
        gateWrapper = new GateSetFactory(scope, signalExecutor);
        SetHolderBuilder gateSetBuilder = SetHolder.builder(2, 2);
        gateSetBuilder.collections.add(appComponent.gateListenerSet);
        gateSetBuilder.singles.add(gateListeners);
        gateSetBuilder.singles.add(gateProvider);
        gateSetBuilder.collections.add(gateWrapper);
        gateSetCollector = gateSetBuilder.build();
        // gateBuilder is assigned without CachedHolder.of and is consumed by frameSource.
        gateBuilder = new GateCollectionFactory(gateSetCollector);
        frameProvider = CachedHolder.of(new FrameListenerFactory(clockProvider, (ValueHolder) SharedHolders.instance, timerProvider));
        // One single and no collections.
        SetHolderBuilder frameSetBuilder = SetHolder.builder(1, 0);
        frameSetBuilder.singles.add(frameProvider);
        frameSetCollector = frameSetBuilder.build();
        // frameSource combines the gate collection with the single-entry frame set and is read by
        // both sessions, finalProvider and createController.
        frameSource = CachedHolder.of(new FrameCollectionFactory(gateBuilder, frameSetCollector, (ValueHolder) SharedHolders.instance));
        ValueHolder<AdSignals> frameSignals = adSignalsProvider;
        frameWrapper = CachedHolder.of(new FrameRelayFactory(frameSignals));
        frameListeners = new FrameSubscriberFactory(frameWrapper);
        // The only entry is the collection from frameListeners, which depends on frameWrapper and
        // so on adSignalsProvider.
        SetHolderBuilder frameSubscriberBuilder = SetHolder.builder(0, 1);
        frameSubscriberBuilder.collections.add(frameListeners);
        frameSetProvider = frameSubscriberBuilder.build();
        frameCollector = CachedHolder.of(new FrameCollectorFactory(frameSetProvider));
        // frameBuilder pairs the error collection with the frame collector.
        frameBuilder = CachedHolder.of(new FrameBinderFactory(errorProvider, frameCollector));
        // Built from tokenFactory and settingsProvider and exposed to the crypto listener through
        // the scope.
        cryptoProvider = CachedHolder.of(new SessionConfigFactory(tokenFactory, settingsProvider));
        cryptoListeners = new CryptoListenerFactory(scope, cryptoProvider);
        SetHolderBuilder cryptoSetBuilder = SetHolder.builder(1, 0);
        cryptoSetBuilder.singles.add(cryptoListeners);
        cryptoSetCollector = cryptoSetBuilder.build();
        // cryptoSource is what getAdEventBroadcaster returns, and finalProvider also receives it.
        cryptoSource = CachedHolder.of(new AdEventBroadcasterFactory(cryptoSetCollector));
        ValueHolder<AdEventSource> cryptoEvents = adEventProvider;
        SharedHolder cryptoShared = SharedHolders.instance;
        ValueHolder<JSONObject> cryptoJson = jsonConfigProvider;
        cryptoSetProvider = CachedHolder.of(new PayloadListenerSetFactory(cryptoEvents, (ValueHolder) cryptoShared, cryptoJson));
        // Two collections and no singles: the app-level payload set and cryptoSetProvider.
        SetHolderBuilder payloadSetBuilder = SetHolder.builder(0, 2);
        payloadSetBuilder.collections.add(appComponent.payloadListenerSet);
        payloadSetBuilder.collections.add(cryptoSetProvider);
        cryptoSetWrapper = payloadSetBuilder.build();
        // Storage service reads the merged payload set, so it has to come after cryptoSetWrapper.
        storageProvider = CachedHolder.of(new StorageServiceFactory(appComponent.applicationContext, cryptoSetWrapper, settingsProvider));
        // storageSource uses the reporter created at the top of the constructor. It must be
        // assigned before storageFactory, which receives it.
        storageSource = CachedHolder.of(StorageSourceFactory.create(reporter, appComponent.applicationContext, appComponent.core.adsInfo, settingsProvider, appComponent.core.storageOptions));
        storageFactory = CachedHolder.of(new StorageBundleFactory(listenerHub, appComponent.applicationContext, storageSource));
        storageListeners = new CompletionListenerFactory(scope, appComponent.core.executor);
        // One app-level completion collection and one single, storageListeners.
        SetHolderBuilder storageSetBuilder = SetHolder.builder(1, 1);
        storageSetBuilder.collections.add(appComponent.completionListenerSet);
        storageSetBuilder.singles.add(storageListeners);
        storageSetCollector = storageSetBuilder.build();
        storageExecutor = CachedHolder.of(new ListenerBroadcasterFactory(storageSetCollector));
        // Seventeen positional arguments, mixing scope holders with appComponent holders such as
        // pingRegistry and pendingRequests. The order must match the parameters of
        // MainServiceFactory.create.
        mainProvider = CachedHolder.of(MainServiceFactory.create(requestBuilder, tokenFactory, appComponent.pingRegistry, errorProvider, appComponent.pendingRequests, appComponent.core.executor, storageProvider, adEventProvider, storageFactory, adSignalsProvider, storageSource, appComponent.core.tracker, storageExecutor, appComponent.core.serviceSettings, appComponent.core.clientIdentity, appComponent.core.storeSettings, appComponent.core.workerPool));
        // Receives the same holders the sessions use plus cryptoSource, but in its own order:
        // frameSource comes fifth and errorWrapper before errorProvider.
        finalProvider = CachedHolder.of(new FinalServiceFactory(requestBuilder, signalBuilder, tokenFactory, logProvider, frameSource, appComponent.pendingRequests, errorWrapper, errorProvider, cryptoSource, cookieSource));
    }

    @Override
    public final AdSignals getAdSignals() {
        // Resolves the holder at call time, so it returns whatever adSignalsProvider currently
        // yields.
        return this.adSignalsProvider.get();
    }

    @Override
    public final SignalCollection getSignalCollection() {
        return this.signalBuilder.get();
    }

    @Override
    public final PrimarySession createPrimarySession() {
        // Each call resolves nine holders afresh. pendingRequests comes from appComponent rather
        // than this component, and cryptoSource is not passed.
        return new PrimarySession(this.requestBuilder.get(), this.signalBuilder.get(), this.tokenFactory.get(), this.logProvider.get(), this.appComponent.pendingRequests.get(), this.errorProvider.get(), this.errorWrapper.get(), this.cookieSource.get(), this.frameSource.get());
    }

    @Override
    public final SecondarySession createSecondarySession() {
        // Same nine values in the same order as createPrimarySession; only the constructed session
        // class differs.
        return new SecondarySession(this.requestBuilder.get(), this.signalBuilder.get(), this.tokenFactory.get(), this.logProvider.get(), this.appComponent.pendingRequests.get(), this.errorProvider.get(), this.errorWrapper.get(), this.cookieSource.get(), this.frameSource.get());
    }

    @Override
    public final MainService getMainService() {
        // Returns the value of mainProvider, which the constructor built last but one.
        return this.mainProvider.get();
    }

    @Override
    public final AdController createController() {
        // The token source and the three AppConfig values come from static provide calls on
        // config, not from tokenSourceProvider or settingsProvider. Changes made through those
        // holders therefore do not reach the controller.
        TokenSource tokenSource = TokenSourceFactory.provide(this.config);
        AppConfig appConfig = AppConfigFactory.provide(this.config);
        AdSignals adSignals = this.adSignalsProvider.get();
        LogCollection logCollection = this.logProvider.get();
        PolicySettings policy = this.appComponent.settings.policy;
        AppConfig requestConfig = AppConfigFactory.provide(this.config);
        String str = ClientIdFactory.provide(this.config);
        ConfigStore configStore = this.appComponent.configStore.get();
        // The request descriptor combines a config-derived AppConfig, the client id string from
        // ClientIdFactory.provide and the app-level ConfigStore.
        RequestDescriptor descriptor = new RequestDescriptor(requestConfig, str, configStore);
        AdEventForwarder2 forwarder = this.executorProvider.get();
        // Bundles config, signals, logs, policy, the descriptor and the shared forwarder into the
        // single RequestContext handed to AdController.
        RequestContext requestContext = new RequestContext(tokenSource, appConfig, adSignals, logCollection, policy, descriptor, forwarder);
        Context context = this.appComponent.applicationContext.get();
        ScopeBase scopeBase = this.scope;
        // The web view and delegate are read straight from the scope's fields. Only the delegate
        // goes through the non-null check.
        WebViewWrapper wvWrapper = scopeBase.webView;
        ScopeDelegate scopeImpl = scopeBase.delegate;
        ProvisionChecks.checkNotNull(scopeImpl, "Cannot return null from a non-@Nullable @Provides method");
        // builder(2) matches the two calls made on it: one addAll for the scope's listener set and
        // one add for the view-source wrapper.
        ListenerSetBuilder builder = ListenerSet.builder(2);
        // The scope builds its listener set from signalExecutor's current value, the same executor
        // behind signalListeners and the cookie and gate sets.
        Set<ListenerWrapper<ScopeListener>> scopeSet = this.scope.scopeListeners(this.signalExecutor.get());
        ProvisionChecks.checkNotNull(scopeSet, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(scopeSet);
        ViewSignalSource viewSource = this.viewProviderSet.get();
        CallbackExecutor callbackExecutor = Mapper.direct;
        // The view signal source is wrapped with Mapper.direct as its callback executor, unlike
        // the constructor's listeners, which pair with core.executor.
        ListenerWrapper listenerWrapper = new ListenerWrapper<>(viewSource, callbackExecutor);
        ProvisionChecks.checkNotNull(listenerWrapper, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(listenerWrapper);
        ListenerSet listenerCollection = builder.build();
        ScopeListenerGroup listenerGroup = new ScopeListenerGroup(listenerCollection);
        FrameCollection frameCollection = this.frameSource.get();
        PingRegistry pingRegistry = this.appComponent.pingRegistry.get();
        LogSink logSink = this.logFactory.get();
        AppConfig controllerConfig = AppConfigFactory.provide(this.config);
        CoreComponent core = this.appComponent.core;
        RenderService renderService = core.renderService.get();
        // Ten arguments, combining this component's holders with the app-level pingRegistry and
        // the core render service.
        return new AdController(requestContext, context, wvWrapper, scopeImpl, listenerGroup, frameCollection, pingRegistry, logSink, controllerConfig, renderService);
    }

    @Override
    public final AdEventBroadcaster getAdEventBroadcaster() {
        // Returns the broadcaster built from the single-entry crypto-listener set.
        return this.cryptoSource.get();
    }
}
