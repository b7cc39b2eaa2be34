package unnamed;

import android.os.Bundle;

/**
 * Supplies an already completed task. It holds EnabledBundleSignal.INSTANCE when the class was
 * built with a non-null FeatureConfig, and null otherwise.
 */
public final class BundleSignalSupplier implements RetryableTask<JsonModifier<Bundle>> {
    public final boolean enabled;

    public BundleSignalSupplier(FeatureConfig config) {
        if (config != null) {
            this.enabled = true;
        } else {
            this.enabled = false;
        }
    }

    @Override
    public final Task<JsonModifier<Bundle>> createSignals() {
        return Tasks.immediate(this.enabled ? EnabledBundleSignal.INSTANCE : null);
    }
}
