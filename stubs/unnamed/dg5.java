// Stand-in for the continuation that activates the fetched configs.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class dg5 implements SuccessContinuation<Void, Boolean> {
    private final FirebaseRemoteConfig config;

    public dg5(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return config.activate();
    }
}
