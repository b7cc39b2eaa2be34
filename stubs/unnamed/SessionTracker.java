// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class SessionTracker {
    public void update(long timestamp, boolean expired) { }

    public ServiceConnector getDelegate() { return null; }
}
