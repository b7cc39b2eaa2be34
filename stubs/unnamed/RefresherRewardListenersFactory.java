// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import java.util.Set;

public class RefresherRewardListenersFactory implements Provider<Set<ListenerWrapper<RewardListener>>> {
    public RefresherRewardListenersFactory(EventBus arg0, Provider arg1) {}
    public Set<ListenerWrapper<RewardListener>> get() { return null; }
}
