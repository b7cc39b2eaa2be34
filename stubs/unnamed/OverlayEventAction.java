// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class OverlayEventAction implements ListenerCalls.Action<Object> {
    public OverlayEventAction(EventPayload payload, String name, String info) {}
    @Override
    public void call(Object listener) {}
}
