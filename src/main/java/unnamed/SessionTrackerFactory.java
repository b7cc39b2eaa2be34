/*
 * Creates a new ContextProvider on each get call, passing the ad settings, clock source and
 * Android context in that order. The holders are read at call time, not at construction, so every
 * call yields a distinct instance built from their current values.
 */
package unnamed;

import android.content.Context;

public final class SessionTrackerFactory implements Factory {
    public final ValueHolder<AdSettings> adSettingsProvider;
    public final ValueHolder<ClockSource> clockSourceProvider;
    public final ValueHolder<Context> contextProvider;

    public SessionTrackerFactory(ValueHolder<AdSettings> adSettingsProvider, ValueHolder<ClockSource> clockSourceProvider, ValueHolder<Context> contextProvider) {
        this.adSettingsProvider = adSettingsProvider;
        this.clockSourceProvider = clockSourceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ContextProvider(adSettingsProvider.get(), clockSourceProvider.get(), contextProvider.get());
    }
}
