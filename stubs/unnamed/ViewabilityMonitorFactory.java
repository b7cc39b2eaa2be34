// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ViewabilityMonitorFactory {
    public static ViewabilityMonitorFactory create(Provider arg0, Provider arg1, Provider arg2, ContainerViewFactory arg3, Provider arg4) { return null; }
}
