// Stand-in for the Remote Config fetch handler: there is no server, so a fetch brings nothing new.
package unnamed;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class ch5 {
    /** Default minimum fetch interval: 12 hours. */
    public static final long j = 43200L;
    public final Executor c = Runnable::run;
    /** The fetched configs. */
    public final FirebaseRemoteConfig.ConfigCache f = new FirebaseRemoteConfig.ConfigCache();
    public final Metadata h = new Metadata();

    /** Fetches when the cached configs are older than the interval; with no server the cache stands. */
    public static Task<xg5> b(ch5 handler, long minimumFetchIntervalInSeconds, Task<xg5> cached) {
        return Tasks.forResult(cached.getResult());
    }

    public static final class Metadata {
        public final SharedPreferences a = ActivityThread.currentApplication()
                .getSharedPreferences("frc_metadata", Context.MODE_PRIVATE);
    }
}
