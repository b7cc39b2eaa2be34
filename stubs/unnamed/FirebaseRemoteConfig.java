// Stand-in for Firebase Remote Config: no server is reached, so the values are the defaults the app sets.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    public final Executor b = Runnable::run;
    public final ConfigCache e = new ConfigCache();
    public final ch5 f = new ch5();
    public ng5 settings;

    /**
     * Unlike Firebase, which checks activated values before defaults, this reads only the cache's
     * container and gives 0 when it is unset or lacks the key.
     */
    public long getLong(String key) {
        xg5 defaults = e.container;
        return defaults == null ? 0L : defaults.a.optLong(key, 0L);
    }

    /** Activates the fetched configs: nothing was fetched, so nothing changes. */
    public Task<Boolean> activate() {
        return Tasks.forResult(f.f.container != null);
    }

    public static final class ConfigCache {
        xg5 container;

        public Task<xg5> e(xg5 container) {
            this.container = container;
            return Tasks.forResult(container);
        }

        public Task<xg5> b() {
            return Tasks.forResult(container);
        }
    }
}
