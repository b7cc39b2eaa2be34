package unnamed;

/**
 * Calls onAdOpened on each forwarder it is given.
 */
public final class ShutdownAction implements ListenerCallback {
    public static final ListenerCallback INSTANCE = new ShutdownAction();
    
    @Override
    public final void accept(Object obj) {
        ((AdEventForwarder) obj).onAdOpened();
    }
}
