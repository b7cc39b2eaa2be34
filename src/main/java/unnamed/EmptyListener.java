/*
 * AdLifecycleListener whose every callback, app events included, returns without doing anything.
 * It can be supplied where a listener object is required but no reaction is wanted.
 */
package unnamed;

public final class EmptyListener implements AdLifecycleListener {
    @Override // unnamed.AdLifecycleListener
    public final void onAdFailed() {
    }

    @Override // unnamed.AdLifecycleListener
    public final void onAdClicked() {
    }

    @Override // unnamed.AdLifecycleListener
    public final void onAdLoaded() {
    }

    @Override // unnamed.AdLifecycleListener
    public final void onAppEvent(AdItem item, String str, String str2) {
    }

    @Override // unnamed.AdLifecycleListener
    public final void onAdImpression() {
    }

    @Override // unnamed.AdLifecycleListener
    public final void onAdOpened() {
    }
}
