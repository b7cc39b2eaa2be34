package unnamed;

public final class ServiceFactory
        implements Factory {
    public final ValueHolder<ConfigHolder> configProvider;
    public final ValueHolder<ClockSource> clockProvider;
    public final ValueHolder<DeviceInfo> deviceProvider;
    public final ValueHolder<NetworkInfo2> networkProvider;

    public ServiceFactory(final ValueHolder<ConfigHolder> configProvider, final ValueHolder<ClockSource> clockProvider,
                   final ValueHolder<DeviceInfo> deviceProvider, final ValueHolder<NetworkInfo2> networkProvider) {
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.deviceProvider = deviceProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public final Object get() {
        // Each holder is read on every get, so every call builds a new ServiceImpl3.
        final ConfigHolder configProvider = this.configProvider.get();
        final ClockSource clockProvider = this.clockProvider.get();
        final DeviceInfo deviceProvider = this.deviceProvider.get();
        final NetworkInfo2 networkProvider = this.networkProvider.get();
        // Network info is passed before device info, the reverse of the field order.
        final ServiceImpl3 service = new ServiceImpl3<>(
                configProvider,
                clockProvider,
                networkProvider,
                deviceProvider
        );
        // Throws with the given message if service were null.
        Tasks.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
