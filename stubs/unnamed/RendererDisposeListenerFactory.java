// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class RendererDisposeListenerFactory {
    public RendererDisposeListenerFactory(Provider arg0, Provider arg1, Provider arg2) {}
}
