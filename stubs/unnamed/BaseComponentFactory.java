// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public abstract class BaseComponentFactory {
    public abstract TokenStore getTokenStore();
    public abstract SignalStore getSignalStore();
    public abstract TokenRequest createTokenRequest();
    public abstract SignalRequest createSignalRequest();
}
