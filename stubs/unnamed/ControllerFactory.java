// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ControllerFactory extends ProviderOf<Controller> {
    public ControllerFactory(NavigationModule arg0) {}
}
