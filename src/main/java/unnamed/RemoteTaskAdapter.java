/*
 * Sends a request for the given remote object through an AdRequestService and returns a result
 * that completes asynchronously.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaih;

public final class RemoteTaskAdapter implements TaskTransform {
	public final zzaih remote;

	public RemoteTaskAdapter(zzaih remote) {
		this.remote = remote;
	}

	@Override
	public final AsyncResult apply(Object o) throws RemoteException {
		AdRequestService adRequestService = (AdRequestService) o;
		zzaih remote = this.remote;
		// Returned incomplete. TaskCallbackStub fills it once the service answers, and a
		// RemoteException from sendRequest propagates instead.
		SettableResult result = new SettableResult<>();
		adRequestService.sendRequest(remote, new TaskCallbackStub(result));
		return result;
	}
}
