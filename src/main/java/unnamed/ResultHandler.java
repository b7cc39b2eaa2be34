/*
 * On accept, sets the LoadTracker's status to 1 when the given JsBridge reports that it is ready.
 * Otherwise the status is left unchanged.
 */
package unnamed;

public final class ResultHandler implements ReleaseListener {
    public final LoadTracker tracker;

    public ResultHandler(LoadTracker loadTracker) {
        this.tracker = loadTracker;
    }

    @Override // unnamed.ReleaseListener
    public final void accept(Object obj) {
        LoadTracker loadTracker = this.tracker;
        JsBridge bridge = (JsBridge) obj;
        if (loadTracker == null) {
            throw null;
        }
        if (bridge.isReady()) {
            loadTracker.status = 1;
        }
    }
}
