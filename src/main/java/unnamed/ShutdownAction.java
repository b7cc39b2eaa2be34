/*
 * Shared callback that calls onAdOpened on the AdEventForwarder it receives. Any other argument
 * type throws ClassCastException.
 */
package unnamed;

public final class ShutdownAction implements Callback2 {
    public static final Callback2 INSTANCE = new ShutdownAction();
    
    @Override
    public final void onResult(Object obj) {
        ((AdEventForwarder) obj).onAdOpened();
    }
}
