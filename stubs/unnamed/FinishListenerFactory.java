// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class FinishListenerFactory extends ProviderOf<ListenerEntry<AdEvent.FinishEvent>> {
    public FinishListenerFactory(ActivityModule arg0, ControllerFactory arg1, ProviderOf arg2) {}
}
