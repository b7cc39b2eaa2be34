// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class LifecycleProvider extends ProviderOf<LifecycleHandler> {
    public LifecycleProvider(ResourceModule arg0, Object arg1, ProviderOf arg2) {}
}
