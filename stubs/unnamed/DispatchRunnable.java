// Stand-in for the runnable that hands one event to a dispatcher's listener (outside code).
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final EventDispatcher2 owner;
    public final DispatchEvent event;

    public DispatchRunnable(EventDispatcher2 owner, DispatchEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void run() {
    }
}
