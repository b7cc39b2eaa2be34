/*
 * Runnable that only checks that its owner's listener is present. When the listener is null it
 * throws NullPointerException; otherwise run does nothing.
 */
package unnamed;

public final class NullCheckRunnable implements Runnable {
    public final EventDispatcher2 owner;
    public final QueuedEvent helper;

    public NullCheckRunnable(EventDispatcher2 eventDispatcher2, QueuedEvent event) {
        this.owner = eventDispatcher2;
        this.helper = event;
    }

    @Override
    public final void run() {
        EventDispatcher2 eventDispatcher2 = this.owner;
        if (((DispatchListener) eventDispatcher2.listener) == null) {
            throw new NullPointerException();
        }
    }
}
