/*
 * Each get() reads both holders and builds a new BundleProvider from the clock source and the
 * bundle, in that order.
 */
package unnamed;

import android.os.Bundle;

public final class BundleProviderFactory implements Factory {
    public final ValueHolder<Bundle> bundleProvider;
    public final ValueHolder<ClockSource> clockSourceProvider;

    /**
     * The clock holder comes first here, which is the reverse of the field declaration order.
     */
    public BundleProviderFactory(ValueHolder<ClockSource> valueHolder, ValueHolder<Bundle> valueHolder2) {
        this.clockSourceProvider = valueHolder;
        this.bundleProvider = valueHolder2;
    }

    @Override // unnamed.Factory
    public final Object get() {
        return new BundleProvider(this.clockSourceProvider.get(), this.bundleProvider.get());
    }
}
