/*
 * Provider factory that creates one OverlayHandler on first use and caches it in the module, so
 * later calls return that same instance.
 */
package unnamed;

public final class SessionProviderFactory implements ObjectFactory {

    public final ListenerRegistry module;

    public final ValueHolder<ClockSource> firstProvider;

    public final ValueHolder<SessionStore> secondProvider;

    public final ValueHolder<SessionTracker> thirdProvider;

    public SessionProviderFactory(ListenerRegistry module, ValueHolder<ClockSource> firstProvider, ValueHolder<SessionStore> secondProvider, ValueHolder<SessionTracker> thirdProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        ListenerRegistry module = this.module;
        // All three providers are queried on every call, even when the cached handler is returned
        // and their values go unused.
        ClockSource firstArgument = firstProvider.get();
        SessionStore secondArgument = secondProvider.get();
        SessionTracker thirdArgument = thirdProvider.get();
        if (module.overlayHandler == null) {
            module.overlayHandler = new OverlayHandler(firstArgument, secondArgument, thirdArgument);
        }
        OverlayHandler handler = module.overlayHandler;
        // This check keeps the rule that this provider never returns null.
        GmsUtils.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        return handler;
    }
}
