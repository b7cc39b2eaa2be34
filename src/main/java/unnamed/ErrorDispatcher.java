/*
 * Runnable that, when run, passes the stored zzvc error to onError of the listener held by the
 * PendingLoad's parent.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzvc;

public final class ErrorDispatcher implements Runnable {
    public final zzvc error;
    public final PendingLoad load;

    public ErrorDispatcher(PendingLoad load, zzvc error) {
        this.load = load;
        this.error = error;
    }

    public final void run() {
        this.load.parent.listener.onError(this.error);
    }
}
