// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class RewardListenerFactory implements ValueHolder<ListenerWrapper<RewardListener>> {
    public RewardListenerFactory(ValueHolder arg0, ValueHolder arg1) {}
    public ListenerWrapper<RewardListener> get() { return null; }
}
