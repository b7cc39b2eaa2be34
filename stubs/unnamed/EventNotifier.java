// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class EventNotifier {
    public EventNotifier() {}
    public EventNotifier(String arg0, String arg1) {}
}
