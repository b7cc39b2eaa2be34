/*
 * Bundles the Android context, the ad settings and the ad repository. The module argument is
 * accepted but not stored.
 */
package unnamed;

import android.content.Context;

public final class ServiceContext {
    public final Context context;
    public final AdSettings settings;
    public final AdRepository repository;

    public ServiceContext(Context context, AdSettings settings, AdRepository repository, ContextModule module) {
        this.context = context;
        this.settings = settings;
        this.repository = repository;
    }
}
