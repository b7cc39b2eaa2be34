/*
 * Each provide() call submits a new BundleMergeTask, built from this provider and its extras, to
 * the loader and returns that task.
 */
package unnamed;

import android.os.Bundle;

public final class BundleProvider implements RetryableTask<BundleMerger> {
    public BundleProvider(ClockSource loader, Bundle extras) {
        this.loader = loader;
        this.extras = extras;
    }

    @Override
    public final Task<BundleMerger> provide() {
        ClockSource loader = this.loader;
        return loader.submit(new BundleMergeTask(this));
    }


    public final ClockSource loader;
    public final Bundle extras;
}
