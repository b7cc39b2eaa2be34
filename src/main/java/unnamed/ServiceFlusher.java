/*
 * Flushes the fetcher's cache helper and then Binder's pending commands. It does nothing when no
 * cache helper is set.
 */
package unnamed;

import android.os.Binder;

public final class ServiceFlusher implements Runnable {
    public final HttpAssetFetcher service;
    
    @Override
    public final void run() {
        HttpAssetFetcher httpAssetFetcher = this.service;
        if (httpAssetFetcher.cacheHelper != null) {
            httpAssetFetcher.cacheHelper.flush();
            // Pushes binder commands queued on the running thread out to the driver.
            Binder.flushPendingCommands();
        }
    }
    
    public ServiceFlusher(HttpAssetFetcher httpAssetFetcher) {
        this.service = httpAssetFetcher;
    }
}
