/*
 * When a JS bridge becomes available, opens a new session on it and stores that session in the
 * holder's future.
 */
package unnamed;

public final class SessionListener implements ReleaseListener {
	public final EngineHolder sessionFactory;

	public SessionListener(EngineHolder engineHolder) {
		this.sessionFactory = engineHolder;
	}

	@Override
	public final void onSuccess(Object o) {
		JsBridge jsBridge = (JsBridge) o;
		Logger.log("Getting a new session for JS Engine.");
		this.sessionFactory.sessionFuture.set(jsBridge.newSession());
	}
}
