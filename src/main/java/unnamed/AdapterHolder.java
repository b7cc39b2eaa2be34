/*
 * Holds a fixed reference to an ad view adapter behind the AdapterCallback type, with no behavior
 * of its own.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdapterHolder implements AdapterCallback {
    public final AbstractAdViewAdapter adapter;

    public AdapterHolder(AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }
}
