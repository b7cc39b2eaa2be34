/*
 * Copies a fixed set of extras into each Bundle passed to accept; when the extras are null the
 * bundle is left unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class BundleMerger implements JsonModifier {
    public final Bundle extras;

    public BundleMerger(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final void accept(Object o) {
        Bundle bundle = (Bundle)o;
        if (extras != null) {
            bundle.putAll(extras);
        }
    }
}
