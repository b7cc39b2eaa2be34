// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class AdViewRewardListenerFactory implements Provider<ListenerWrapper<RewardListener>> {
    public AdViewRewardListenerFactory(Provider arg0, Provider arg1) {}
    public ListenerWrapper<RewardListener> get() { return null; }
}
