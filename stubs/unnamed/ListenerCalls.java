// Stand-in for the Mobile Ads SDK helper that calls a listener held in an atomic slot: an empty slot is skipped, a failed remote call logged.
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerCalls {
    public interface Action<T> {
        void call(T listener) throws RemoteException;
    }

    public static <T> void dispatch(AtomicReference<T> slot, Action<? super T> action) {
        T listener = slot.get();
        if (listener == null) {
            return;
        }
        try {
            action.call(listener);
        } catch (RemoteException e) {
            logError("#007 Could not call remote method.", e);
        }
    }

    public static void logError(String message, Throwable error) {
        Tasks.logError(message, error);
    }
}
