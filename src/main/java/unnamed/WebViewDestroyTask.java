/*
 * Runnable that first releases the JsBridge to the pool of the cleanup's manager and then calls
 * destroy on that bridge.
 */
package unnamed;

public final class WebViewDestroyTask implements Runnable {

    public final WebViewCleanup cleanup;

    public final JsBridge bridge;

    public WebViewDestroyTask(WebViewCleanup cleanup, JsBridge bridge) {
        this.cleanup = cleanup;
        this.bridge = bridge;
    }

    public final void run() {
        WebViewCleanup cleanup = this.cleanup;
        JsBridge bridge = this.bridge;
        cleanup.manager.pool.release(bridge);
        bridge.destroy();
    }
}
