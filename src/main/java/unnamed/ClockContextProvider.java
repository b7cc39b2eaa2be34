/*
 * Provider that creates a new ClockContext on each get() from a Context and two TimedSource
 * providers. They are passed in the order they were given to the constructor.
 */
package unnamed;

import android.content.Context;

public final class ClockContextProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<TimedSource> firstProvider;
    public final Provider<TimedSource> secondProvider;

    public ClockContextProvider(Provider<Context> provider, Provider<TimedSource> provider2, Provider<TimedSource> provider3) {
        this.contextProvider = provider;
        this.firstProvider = provider2;
        this.secondProvider = provider3;
    }

    @Override // unnamed.Provider
    public Object get() {
        return new ClockContext(this.contextProvider.get(), this.firstProvider.get(), this.secondProvider.get());
    }
}
