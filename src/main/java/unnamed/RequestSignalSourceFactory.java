/*
 * Provider that builds a new RequestSignalSource on each get from seven separately injected
 * providers. Every dependency is resolved at call time rather than when the factory is
 * constructed. The static create method matches the constructor, with the same argument order.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class RequestSignalSourceFactory implements Provider {
    
    public final ProviderOf<ClockSource> config;
    public final ProviderOf<ScheduledExecutorService> scheduler;
    public final ProviderOf<String> sessionId;
    public final ProviderOf<TokenStore> tokenStore;
    public final ProviderOf<Context> context;
    public final ProviderOf<SettingsStore> settings;
    public final ProviderOf<NetworkState> network;

    public RequestSignalSourceFactory(ProviderOf<ClockSource> providerOf, ProviderOf<ScheduledExecutorService> providerOf2, ProviderOf<String> providerOf3, ProviderOf<TokenStore> providerOf4, ProviderOf<Context> providerOf5, ProviderOf<SettingsStore> providerOf6, ProviderOf<NetworkState> providerOf7) {
        this.config = providerOf;
        this.scheduler = providerOf2;
        this.sessionId = providerOf3;
        this.tokenStore = providerOf4;
        this.context = providerOf5;
        this.settings = providerOf6;
        this.network = providerOf7;
    }

    /**
     * Static factory with the same effect as the constructor, so callers can build the factory
     * without using new.
     */
    public static RequestSignalSourceFactory create(ProviderOf<ClockSource> providerOf, ProviderOf<ScheduledExecutorService> providerOf2, ProviderOf<String> providerOf3, ProviderOf<TokenStore> providerOf4, ProviderOf<Context> providerOf5, ProviderOf<SettingsStore> providerOf6, ProviderOf<NetworkState> providerOf7) {
        return new RequestSignalSourceFactory(providerOf, providerOf2, providerOf3, providerOf4, providerOf5, providerOf6, providerOf7);
    }

    @Override
    public final Object get() {
        // Arguments follow RequestSignalSource's constructor order: clock source (from the field
        // named config), scheduler, session string, token store, context, settings and network
        // state. Each provider is queried once per call, so a provider that creates new objects
        // yields fresh ones for every source.
        return new RequestSignalSource(this.config.get(), this.scheduler.get(), this.sessionId.get(), this.tokenStore.get(), this.context.get(), this.settings.get(), this.network.get());
    }
}
