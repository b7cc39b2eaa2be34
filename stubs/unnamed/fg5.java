// Stand-in for the continuation after a fetch: it drops the fetch result.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class fg5 implements SuccessContinuation<xg5, Void> {
    public static final fg5 a = new fg5();

    @Override
    public Task<Void> then(xg5 fetchResult) {
        return Tasks.forResult(null);
    }
}
