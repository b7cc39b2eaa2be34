// Stand-in for the Mobile Ads SDK's interstitial ad loader (not rebuilt): only the fields its load callback uses.
package unnamed;

import java.util.concurrent.Executor;

public class InterstitialAdLoader {
    public ListenableResult<InterstitialAd> pendingLoad;
    public NetworkClient networkClient;
    public AdEventForwarder eventForwarder;
    public Executor executor;
}
