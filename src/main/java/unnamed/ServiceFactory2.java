/*
 * Creates a new ServiceImpl on each get call from a clock source, a context and a zzayt value,
 * each taken from its own holder at call time.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzayt;

public final class ServiceFactory2 implements Factory {

    public final ValueHolder<ClockSource> clockSourceProvider;
    public final ValueHolder<Context> contextProvider;
    public final ValueHolder<zzayt> adInfoProvider;

    @Override
    public final Object get() {
        ClockSource clockSource = clockSourceProvider.get();
        Context context = contextProvider.get();
        // The three values are passed by position, so this argument order must match the
        // ServiceImpl constructor.
        zzayt adInfo = adInfoProvider.get();
        return new ServiceImpl(clockSource, context, adInfo);
    }

    /**
     * The holders are stored as given and none is read until get runs.
     */
    public ServiceFactory2(ValueHolder<ClockSource> clockSourceProvider, ValueHolder<Context> contextProvider, ValueHolder<zzayt> adInfoProvider) {
        this.clockSourceProvider = clockSourceProvider;
        this.contextProvider = contextProvider;
        this.adInfoProvider = adInfoProvider;
    }
}
