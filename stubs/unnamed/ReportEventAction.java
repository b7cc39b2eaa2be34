// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ReportEventAction implements ListenerCalls.Action<ReportListener> {
    public ReportEventAction(EventPayload payload, String name, String info) {}
    @Override
    public void call(ReportListener listener) {}
}
