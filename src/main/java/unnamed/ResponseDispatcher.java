/*
 * Runnable that, when run, passes the stored zzvc error to onError of the listener held by the
 * LoadAttempt's parent.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzvc;

public final class ResponseDispatcher implements Runnable {
    public final zzvc error;
    public final LoadAttempt attempt;

    public ResponseDispatcher(LoadAttempt attempt, zzvc error) {
        this.attempt = attempt;
        this.error = error;
    }

    public final void run() {
        this.attempt.parent.listener.onError(this.error);
    }
}
