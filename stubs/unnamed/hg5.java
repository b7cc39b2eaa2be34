// Stand-in for the continuation after the defaults are stored: it drops the container.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class hg5 implements SuccessContinuation<xg5, Void> {
    public static final hg5 a = new hg5();

    @Override
    public Task<Void> then(xg5 container) {
        return Tasks.forResult(null);
    }
}
