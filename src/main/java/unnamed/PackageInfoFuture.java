/*
 * Retryable task that fetches signals for one package through the SignalSource and wraps the
 * result in a PackageSignal. On any Throwable it hands recovery to an ErrorMapper built from this
 * task. Both steps run on the given executor.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.util.concurrent.Executor;

public final class PackageInfoFuture implements RetryableTask<PackageSignal> {
    public final Executor executor;
    public final String packageName;
    public final PackageInfo packageInfo;
    public final SignalSource signalsProvider;
    public final int versionCode;

    public PackageInfoFuture(SignalSource signalsProvider, Executor executor, String packageName, PackageInfo packageInfo, int versionCode) {
        this.signalsProvider = signalsProvider;
        this.executor = executor;
        this.packageName = packageName;
        this.packageInfo = packageInfo;
        this.versionCode = versionCode;
    }

    @Override // unnamed.RetryableTask
    public final h83<PackageSignal> start() {
        // CatchingFuture wraps the transformed future, so a failure in fetch or in the
        // PackageSignal constructor reaches the ErrorMapper.
        return CatchingFuture.create(TransformingFuture.create(this.signalsProvider.fetch(this.packageName, this.packageInfo, this.versionCode), PackageSignal::new, this.executor), Throwable.class, new ErrorMapper(this), this.executor);
    }
}
