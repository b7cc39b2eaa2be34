package unnamed;

/**
 * Supplies the ad component and the interstitial ad provider for a request.
 */
public abstract class AdRequestFactory {
    public abstract AdComponent createComponent(ClientConfig clientConfig, AdWebHost adWebHost);
    public abstract AdProvider<InterstitialAd> getAdProvider();
}
