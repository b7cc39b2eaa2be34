/*
 * Posts dispatch events to a listener on a given Handler's thread, and drops them when no listener
 * is set.
 */
package unnamed;

import android.os.Handler;

public final class EventDispatcher2 {
    public final Handler handler;
    public final DispatchListener listener;

    /**
     * A listener requires a handler, and a missing handler throws NullPointerException. Without a
     * listener the handler is discarded, so handler is non-null whenever listener is.
     */
    public EventDispatcher2(Handler handler, DispatchListener dispatchListener) {
        if (dispatchListener != null) {
            if (handler == null) {
                throw null;
            }
        } else {
            handler = null;
        }
        this.handler = handler;
        this.listener = dispatchListener;
    }

    public final void dispatchEvent(DispatchEvent event) {
        if (this.listener != null) {
            this.handler.post(new DispatchRunnable(this, event));
        }
    }
}
