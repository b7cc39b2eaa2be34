/*
 * Finds the root of an AdEventForwarder chain and fires that root's reward listener.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallHandler implements Callback2 {
    public static final Callback2 INSTANCE = new RemoteCallHandler();

    @Override
    public final void onResult(Object obj) {
        AdEventForwarder forwarder = (AdEventForwarder) obj;
        // Follows parent links up to the topmost forwarder; only its rewardListener reference is
        // consulted.
        while (forwarder.parent != null) {
            forwarder = forwarder.parent;
        }
        Object listener = forwarder.rewardListener.get();
        // An absent listener is skipped; a RemoteException is logged and not rethrown.
        if (listener != null) {
            try {
                ((RewardListener) listener).onRewardEvent();
            } catch (RemoteException e) {
                Tasks.logError("#007 Could not call remote method.", e);
            }
        }
    }
}
