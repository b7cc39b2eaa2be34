/*
 * Stateless callback, shared through INSTANCE, that calls onAdLoaded on the AdEventForwarder it
 * receives.
 */
package unnamed;

public final class ResumeNotifier implements Callback2 {
    public static final Callback2 INSTANCE = new ResumeNotifier();

    @Override
    public final void onResult(Object obj) {
        ((AdEventForwarder) obj).onAdLoaded();
    }
}
