/*
 * Abstract base for ad factories: a subclass builds an AdComponent from a client config and a web
 * host, and exposes its interstitial ad provider.
 */
package unnamed;

public abstract class AdRequestFactory {
    public static AdRequestFactory create(ValueHolder context, ValueHolder requestConfig, ValueHolder requestQueue, ValueHolder screen, ValueHolder config, ValueHolder httpClient) {
        return null;
    }

    public abstract AdComponent createComponent(ClientConfig clientConfig, AdWebHost adWebHost);
    public abstract AdProvider<InterstitialAd> getAdProvider();
}
