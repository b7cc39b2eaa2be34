// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class DeviceInfoSubscriptionListenersFactory {
    public DeviceInfoSubscriptionListenersFactory(ProviderOf arg0, ProviderOf arg1, ProviderOf arg2) {}
}
