/*
 * Provider that builds a new Uploader on every get() call from seven injected providers, resolving
 * each of them once per call. No instance is cached, so each call yields a separate Uploader.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class BackgroundJobProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Logger2> effectProvider;
    public final Provider<AdResultListener> listenerProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<Clock2> clockProvider;
    public final Provider<Cache> cacheProvider;
    public final Provider<TimedSource> timedSourceProvider;

    /**
     * The parameter order differs from the field order, with the cache provider third. The
     * Uploader constructor receives its arguments in this same parameter order.
     */
    public BackgroundJobProvider(Provider<Context> provider, Provider<Logger2> provider2, Provider<Cache> provider3, Provider<AdResultListener> provider4, Provider<Executor> provider5, Provider<Clock2> provider6, Provider<TimedSource> provider7) {
        this.contextProvider = provider;
        this.effectProvider = provider2;
        this.cacheProvider = provider3;
        this.listenerProvider = provider4;
        this.executorProvider = provider5;
        this.clockProvider = provider6;
        this.timedSourceProvider = provider7;
    }

    @Override // unnamed.Provider
    public Object get() {
        return new Uploader(this.contextProvider.get(), this.effectProvider.get(), this.cacheProvider.get(), this.listenerProvider.get(), this.executorProvider.get(), this.clockProvider.get(), this.timedSourceProvider.get());
    }
}
