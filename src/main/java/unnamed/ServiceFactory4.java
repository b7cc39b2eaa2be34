/*
 * Holds seven providers and builds a new ServiceImpl2 from their current values on every get.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzvp;

import java.util.concurrent.Executor;

public final class ServiceFactory4 implements Factory {
	public final ValueHolder<Context> contextProvider;
	public final ValueHolder<Executor> executorProvider;
	public final ValueHolder<zzvp> configProvider;
	public final ValueHolder<TimeSource> timeSource;
	public final ValueHolder<AdLoadConfig> loadConfigProvider;
	public final ValueHolder<AdRenderer> rendererProvider;
	public final ValueHolder<AdRequestTracker> trackerProvider;

	/**
	 * Each holder is stored by its position, so callers must pass them in the order ServiceImpl2's
	 * constructor expects. Swapping two holders of compatible type would silently cross the
	 * arguments.
	 */
	public ServiceFactory4(ValueHolder<Context> valueHolder, ValueHolder<Executor> valueHolder2, ValueHolder<zzvp> valueHolder3, ValueHolder<TimeSource> valueHolder4, ValueHolder<AdLoadConfig> valueHolder5, ValueHolder<AdRenderer> valueHolder6, ValueHolder<AdRequestTracker> valueHolder7) {
		this.contextProvider = valueHolder;
		this.executorProvider = valueHolder2;
		this.configProvider = valueHolder3;
		this.timeSource = valueHolder4;
		this.loadConfigProvider = valueHolder5;
		this.rendererProvider = valueHolder6;
		this.trackerProvider = valueHolder7;
	}

	@Override
	public final Object get() {
		// Resolves all seven holders in field order on each call, so any holder that creates
		// values yields new instances for every ServiceImpl2.
		return new ServiceImpl2(this.contextProvider.get(), this.executorProvider.get(), this.configProvider.get(), this.timeSource.get(), this.loadConfigProvider.get(), this.rendererProvider.get(), this.trackerProvider.get());
	}
}
