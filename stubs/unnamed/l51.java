// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.os.DeadObjectException;

public class l51<T> extends h83<T> {
    public <R> R b(RuntimeException arg0) { return null; }
    public <R> R b(DeadObjectException arg0) { return null; }
    public <R> R a(Object arg0) { return null; }
}
