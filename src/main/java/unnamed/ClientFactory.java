/*
 * Factory that builds a new FilterHolder from four providers on every get call. The providers are
 * read in a fixed order: clock source, config, package info, then settings.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class ClientFactory implements Factory {
    public final ValueHolder<ClockSource> sessionProvider;
    public final ValueHolder<ClientConfig> configProvider;
    public final ValueHolder<PackageInfo> packageInfoProvider;
    public final ValueHolder<ClientSettings> settingsProvider;

    public ClientFactory(ValueHolder<ClockSource> sessionProvider, ValueHolder<ClientConfig> configProvider, ValueHolder<PackageInfo> packageInfoProvider, ValueHolder<ClientSettings> settingsProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * No instance is cached, so each call returns a distinct FilterHolder built from whatever the
     * providers return at that moment.
     */
    @Override
    public final Object get() {
        ClockSource session = sessionProvider.get();
        ClientConfig config2 = configProvider.get();
        PackageInfo packageInfo = packageInfoProvider.get();
        ClientSettings settings2 = settingsProvider.get();
        return new FilterHolder(session, config2, packageInfo, settings2);
    }
}
