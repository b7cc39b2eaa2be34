/*
 * Builds a new service object on each get call from whichever set of providers the constructor
 * received. The two constructors are mutually exclusive: each one leaves the other set's fields
 * null. get chooses its branch by checking executorProvider alone.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Two providers under one name: built with four holders it makes a ServiceImpl3 (ads), built with
 * five providers it makes a Service from them on every get call (datatransport).
 */
public final class ServiceFactory
        implements Factory, Provider {
    /**
     * Used only by the four-holder constructor; these are null in the five-provider form.
     */
    public final ValueHolder<ConfigHolder> configProvider;
    public final ValueHolder<ClockSource> clockProvider;
    public final ValueHolder<DeviceInfo> deviceProvider;
    public final ValueHolder<NetworkInfo2> networkProvider;
    /**
     * Used only by the five-provider constructor; these are null in the four-holder form.
     */
    public final Provider<Executor> executorProvider;
    public final Provider<EventLogger> loggerProvider;
    public final Provider<AdResultListener> listenerProvider;
    public final Provider<Cache> cacheProvider;
    public final Provider<ClockSource> clockSourceProvider;

    public ServiceFactory(final ValueHolder<ConfigHolder> configProvider, final ValueHolder<ClockSource> clockProvider,
                   final ValueHolder<DeviceInfo> deviceProvider, final ValueHolder<NetworkInfo2> networkProvider) {
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.deviceProvider = deviceProvider;
        this.networkProvider = networkProvider;
        this.executorProvider = null;
        this.loggerProvider = null;
        this.listenerProvider = null;
        this.cacheProvider = null;
        this.clockSourceProvider = null;
    }

    public ServiceFactory(
            Provider<Executor> executorProvider,
            Provider<EventLogger> loggerProvider,
            Provider<AdResultListener> listenerProvider,
            Provider<Cache> cacheProvider,
            Provider<ClockSource> clockProvider) {
        this.configProvider = null;
        this.clockProvider = null;
        this.deviceProvider = null;
        this.networkProvider = null;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
        this.listenerProvider = listenerProvider;
        this.cacheProvider = cacheProvider;
        this.clockSourceProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // A non-null executorProvider marks the five-provider form, and the other four providers
        // are then read without any null check.
        if (executorProvider != null) {
            return new Service(this.executorProvider.get(), this.loggerProvider.get(), this.listenerProvider.get(), this.cacheProvider.get(), this.clockSourceProvider.get());
        }
        // Every holder is read again on each call, so each returned ServiceImpl3 reflects the
        // holders' current values.
        final ConfigHolder configProvider = this.configProvider.get();
        final ClockSource clockProvider = this.clockProvider.get();
        final DeviceInfo deviceProvider = this.deviceProvider.get();
        final NetworkInfo2 networkProvider = this.networkProvider.get();
        // The argument order differs from the field order: network is passed before device.
        final ServiceImpl3 service = new ServiceImpl3<>(
                configProvider,
                clockProvider,
                networkProvider,
                deviceProvider
        );
        Tasks.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
