// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ProtoReader {
    public <R> R V(EventPayload arg0) { return null; }
}
