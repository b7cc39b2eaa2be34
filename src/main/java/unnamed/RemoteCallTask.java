/*
 * Task that calls notifyEvent on the remote service only while the owner has a delegate, and logs
 * a RemoteException instead of propagating it.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallTask extends BaseTask {
    public final RemoteOwner owner;
    public final RemoteService service;

    public RemoteCallTask(RemoteOwner remoteOwner, RemoteService remoteService) {
        this.owner = remoteOwner;
        this.service = remoteService;
    }

    @Override // unnamed.BaseTask
    public final void execute() {
        if (this.owner.delegate != null) {
            try {
                this.service.notifyEvent();
            } catch (RemoteException e) {
                CommonUtils.logException("#007 Could not call remote method.", e);
            }
        }
    }
}
