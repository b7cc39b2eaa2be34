/*
 * Timeout task that rejects a load attempt that has not finished, then destroys its web view on
 * the primary executor.
 */
package unnamed;

public final class RejectTimeoutRunnable implements Runnable {
    public final LoadTracker loadState;
    public final AdWebView loader;
    public final LoadAttempt owner;

    public RejectTimeoutRunnable(LoadTracker loadState, LoadAttempt owner, AdWebView loader) {
        this.loadState = loadState;
        this.owner = owner;
        this.loader = loader;
    }

    @Override
    public final void run() {
        // The tracker's lock keeps the status check and the reject from interleaving with other
        // code that holds it.
        synchronized (this.loadState.lock) {
            // Only status 1 returns early; every other status, including -1, leads to rejection.
            if (this.owner.getStatus() != -1) {
                if (this.owner.getStatus() == 1) {
                    return;
                }
            }
            this.owner.reject();
            Mapper.primaryExecutor.execute(this.loader::destroy);
            Logger.warn("Could not receive loaded message in a timely manner. Rejecting.");
        }
    }
}
