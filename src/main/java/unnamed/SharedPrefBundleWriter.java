/*
 * Stores a fixed bundle under "shared_pref" in any Bundle passed to accept, replacing an earlier
 * entry for that key.
 */
package unnamed;

import android.os.Bundle;

public final class SharedPrefBundleWriter implements JsonModifier {
    public final Bundle bundle;

    public SharedPrefBundleWriter(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override // unnamed.JsonModifier
    public final void accept(Object obj) {
        ((Bundle) obj).putBundle("shared_pref", this.bundle);
    }
}
