// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public abstract class BaseServiceComponent {
    public abstract SignalFactory getSignalFactory();
    public abstract EventSink getEventSink();
    public abstract LoadSession createLoadSession();
    public abstract RenderSession createRenderSession();
    public abstract Renderer buildHost();
}
